/*
 * Holds the single flag of a consent step, tied to the additional-consents input id, and
 * round-trips it through a Parcel as an int.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcel
import android.os.Parcelable
import app.verification2.VerificationStep

/**
 * The input id is fixed from InputIdType.ADDITIONAL_CONSENTS, so only consented is parceled and
 * the restored step gets the same id again.
 */
class ConsentVerificationStep(
    val consented: Boolean,
) : VerificationStep(InputIdType.ADDITIONAL_CONSENTS.inputId), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // Encodes the boolean as 1 or 0, and reading treats any nonzero int as true.
            writeInt(if (consented) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConsentVerificationStep> =
            object : Parcelable.Creator<ConsentVerificationStep> {
                override fun createFromParcel(parcel: Parcel) = ConsentVerificationStep(
                    parcel.readInt() != 0
                )

                override fun newArray(size: Int) = arrayOfNulls<ConsentVerificationStep?>(size)
            }
    }
}
