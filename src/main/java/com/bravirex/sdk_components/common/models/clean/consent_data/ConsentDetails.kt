/*
 * Carries one consent's text, link, privacy policy file URL and ids, check-box flag and optional
 * button text through a Parcel, written and read in one fixed order.
 */
package com.bravirex.sdk_components.common.models.clean.consent_data

import android.os.Parcel
import android.os.Parcelable

data class ConsentDetails(
	val consentText: String,
	val link: String,
	val consentPrivacyPolicyFileUrl: String,
	val consentPrivacyPolicyId: String ,
	val consentTextId : String ,
	val showCheckBox : Boolean ,
	val buttonText : String?
) : Parcelable {

	override fun describeContents(): Int = 0

	override fun writeToParcel(out: Parcel, flags: Int) = out.run {
		writeString(consentText)
        writeString(link)
        writeString(consentPrivacyPolicyFileUrl)
        writeString(consentPrivacyPolicyId)
        writeString(consentTextId)
        // The boolean goes over as 1 or 0, and any non-zero int reads back as true.
        writeInt((if (showCheckBox) 1 else 0))
		writeString(buttonText)
		Unit
	}

	companion object {
		@JvmField val CREATOR: android.os.Parcelable.Creator<ConsentDetails> = ConsentDetailsCreator()
	}

	class ConsentDetailsCreator : Parcelable.Creator<ConsentDetails> {
		/**
		 * The first five strings are read with !!, so if any came back null this throws
		 * NullPointerException; only buttonText may be null.
		 */
		override fun createFromParcel(parcel: Parcel) = ConsentDetails(
			consentText = parcel.readString()!!,
			link = parcel.readString()!!,
			consentPrivacyPolicyFileUrl = parcel.readString()!!,
			consentPrivacyPolicyId = parcel.readString()!!,
			consentTextId = parcel.readString()!!,
			showCheckBox = (parcel.readInt() != 0),
			buttonText = parcel.readString()
		)
		override fun newArray(size: Int) = arrayOfNulls<ConsentDetails>(size)
	}
}
