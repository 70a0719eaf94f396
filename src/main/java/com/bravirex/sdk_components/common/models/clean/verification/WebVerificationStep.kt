/*
 * Describes one web-based verification step and writes it into a Parcel field by field, and
 * StepCreator must read the same fields in the same order. The optional permission is nested after
 * a presence flag and handled by Permission's own write and creator code, so any change to
 * Permission's layout also changes this step's parcel layout.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcel
import android.os.Parcelable
import app.verification2.VerificationStep
import com.bravirex.sdk_components.common.models.clean.web_config.Permission

/**
 * type is also passed to VerificationStep as its inputId; translation is the only mutable field
 * and may stay null.
 */
internal data class WebVerificationStep(
    val type: String,
    val retrievingUrl: String,
    val iconURI: String,
    val translationURI: String,
    var translation: String? = null,
    val permission: Permission? = null,
) :
    VerificationStep(inputId = type), Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(retrievingUrl)
        out.writeString(iconURI)
        out.writeString(translationURI)
        out.writeString(translation)
        // A 0/1 marker tells the reader whether a permission follows
        if (permission == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            permission.writeToParcel(out, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WebVerificationStep> = StepCreator()
    }

    class StepCreator : Parcelable.Creator<WebVerificationStep> {
        override fun createFromParcel(parcel: Parcel): WebVerificationStep {
            // Reads in write order; a null in any of the first four strings throws on !!, while
            // translation may come back null, and a flag of 0 means no permission follows.
            return WebVerificationStep(
                type = parcel.readString()!!,
                retrievingUrl = parcel.readString()!!,
                iconURI = parcel.readString()!!,
                translationURI = parcel.readString()!!,
                translation = parcel.readString(),
                permission = if (parcel.readInt() == 0) null else Permission.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<WebVerificationStep?> {
            return arrayOfNulls(size)
        }
    }
}
