/*
 * Phone-number step, tied to the confirmation-code input id, that carries two flags and parcels
 * them as ints.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcel
import android.os.Parcelable
import app.verification2.VerificationStep

internal data class SmsUpload(
    override var optional: Boolean,
    val skipOTPSMS : Boolean
) : VerificationStep(InputIdType.PHONE_NUMBER_WITH_CONFIRMATION_CODE.inputId),
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0, with optional first and skipOTPSMS second.
        out.writeInt(if (optional) 1 else 0)
        out.writeInt(if (skipOTPSMS) 1 else 0)
    }

    class SmsUploadCreator : Parcelable.Creator<SmsUpload> {
        override fun createFromParcel(`in`: Parcel): SmsUpload {
            // Kotlin evaluates arguments left to right, so the first readInt fills optional and
            // the second fills skipOTPSMS, matching the write order. Any nonzero value reads as
            // true.
            return SmsUpload(`in`.readInt() != 0,`in`.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SmsUpload?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmsUpload> = SmsUploadCreator()
    }
}
