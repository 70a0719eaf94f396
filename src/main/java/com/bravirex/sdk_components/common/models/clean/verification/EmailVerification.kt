/*
 * Configures the email confirmation-code step with an optional flag, an attempt limit and a
 * cool-down, parceled as three ints.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcel
import android.os.Parcelable
import app.verification2.VerificationStep

/**
 * optional overrides a var from VerificationStep, so it can change after creation and is parceled
 * with its current value.
 */
data class EmailVerification(
    override var optional: Boolean,
    val attemptLimit: Int,
    val coolDown: Int
) : VerificationStep(InputIdType.EMAIL_ADDRESS_WITH_CONFIRMATION_CODE.inputId), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(if (optional) 1 else 0)
            writeInt(attemptLimit)
            writeInt(coolDown)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmailVerification> =
            object : Parcelable.Creator<EmailVerification> {
                // Reads optional, attemptLimit and coolDown in write order, and any nonzero first
                // int restores optional as true.
                override fun createFromParcel(parcel: Parcel) = EmailVerification(
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt()
                )

                override fun newArray(size: Int) = arrayOfNulls<EmailVerification?>(size)
            }
    }
}
