/*
 * Holds a whole verification flow, covering identity, ordered steps, country lists, branding and
 * options, and flattens it into a Parcel field by field. Nested objects are written inline without
 * tags. The creator must therefore read fields in exactly the order writeToParcel writes them, or
 * every later value shifts.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcel
import android.os.Parcelable
import app.verification2.VerificationStep
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.common.models.clean.ip_validation.IpValidation

internal data class VerificationFlow(
    val id: String,
    val name: String,
    val verificationSteps: List<VerificationStep>,
    val denyUploadsFromMobileGallery: Boolean,
    val pinnedCountries : List<String>?,
    val supportedCountries : List<String>,
    val logoUrl: String?,
    val ipValidation: IpValidation?,
    val verificationPatterns : VerificationPatterns,
    val appearanceData : AppearanceData
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        // The step count goes first so the reader knows how many values follow. writeValue records
        // each step's type and class so that readValue can find its creator.
        out.writeInt(verificationSteps.size)
        for (verificationStep in verificationSteps) {
            out.writeValue(verificationStep)
        }
        out.writeInt(if (denyUploadsFromMobileGallery) 1 else 0)
        // writeStringList stores a null list as count -1, and createStringArrayList turns that
        // back into null.
        out.writeStringList(pinnedCountries)
        out.writeStringList(supportedCountries)
        out.writeString(logoUrl)
        // The 0/1 marker tells the reader whether ipValidation's fields follow.
        if (ipValidation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            ipValidation.writeToParcel(out, flags)
        }
        // These two objects are non-null and written without a marker, so the reader calls their
        // creators directly.
        verificationPatterns.writeToParcel(out, flags)
        appearanceData.writeToParcel(out, flags)
    }

    class VerificationFlowCreator : Parcelable.Creator<VerificationFlow> {
        override fun createFromParcel(`in`: Parcel): VerificationFlow {
            val id = `in`.readString()!!
            val name = `in`.readString()!!
            val stepsSize = `in`.readInt()
            val steps = ArrayList<Any?>(stepsSize)
            for (i in 0 until stepsSize) {
                // Each step's class is resolved by name through VerificationFlow's class loader.
                steps.add(`in`.readValue(VerificationFlow::class.java.classLoader))
            }
            val denyUploadsFromMobileGallery = `in`.readInt() != 0
            val pinnedCountries = `in`.createStringArrayList()
            val supportCountries = `in`.createStringArrayList()
            val logoUrl = `in`.readString()
            val ipValidation = if (`in`.readInt() != 0) IpValidation.CREATOR.createFromParcel(`in`) else null
            val verificationPatterns = VerificationPatterns.CREATOR.createFromParcel(`in`)
            val appearanceData = AppearanceData.CREATOR.createFromParcel(`in`)

            // Generic erasure makes this cast unchecked, so element types are not verified here.
            // supportCountries!! throws if the written list was null.
            @Suppress("UNCHECKED_CAST")
            return VerificationFlow(
                id, name, steps as List<VerificationStep>,  denyUploadsFromMobileGallery,pinnedCountries,supportCountries!!,logoUrl,ipValidation,verificationPatterns,
                appearanceData
            )
        }

        override fun newArray(size: Int): Array<VerificationFlow?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerificationFlow> = VerificationFlowCreator()
    }
}
