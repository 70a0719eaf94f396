/*
 * Pairs a MediaVerificationError kind with optional details for parcelling. The enum is sent by
 * its name and the details as a nullable Parcelable.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcel
import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError

internal data class VerificationError(
    val type: MediaVerificationError,
    val details: ErrorDetails? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Because the constant's name is written rather than its ordinal, renaming a
        // MediaVerificationError constant changes what the reader expects.
        out.writeString(type.name)
        out.writeParcelable(details, flags)
    }

    class VerificationErrorCreator : Parcelable.Creator<VerificationError> {
        override fun createFromParcel(`in`: Parcel): VerificationError {
            return VerificationError(
                MediaVerificationError.valueOf(`in`.readString()!!),
                `in`.readParcelable(VerificationError::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<VerificationError?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerificationError> = VerificationErrorCreator()
    }
}
