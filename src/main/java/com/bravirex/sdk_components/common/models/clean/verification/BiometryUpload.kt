/*
 * Carries a biometry upload step made of a biometry type and an input id, and writes both to a
 * Parcel and restores them in the same field order.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcel
import android.os.Parcelable
import app.verification2.VerificationStep

data class BiometryUpload(
    val biometryType: BiometryType,
    override val inputId: String
) : VerificationStep(inputId), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // Writes the enum constant name, not its id, so the reader must use valueOf, which
            // throws for a name with no matching constant.
            writeString(biometryType.name)
            writeString(inputId)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BiometryUpload> = object : Parcelable.Creator<BiometryUpload> {
            // Reads the type name first and the input id second, matching the order in
            // writeToParcel.
            override fun createFromParcel(parcel: Parcel) = BiometryUpload(
                BiometryType.valueOf(parcel.readString()),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<BiometryUpload?>(size)
        }
    }
}
