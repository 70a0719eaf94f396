/*
 * Defines a sealed family of parcelable error details. One subtype carries an optional text for
 * voice liveness, and the other carries an optional flag and a tries count for restriction errors.
 * Each subtype writes and reads only its own fields, so a reader must know which subtype to
 * expect.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcel
import android.os.Parcelable

sealed class ErrorDetails : Parcelable {

    data class VoiceLivenessErrorDetails(
        val text: String? = null,
    ) : ErrorDetails() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            // writeString accepts null and readString returns it, so a missing text survives the
            // round trip.
            out.writeString(text)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<VoiceLivenessErrorDetails> {
            override fun createFromParcel(parcel: Parcel): VoiceLivenessErrorDetails {
                return VoiceLivenessErrorDetails(parcel.readString())
            }

            override fun newArray(size: Int): Array<VoiceLivenessErrorDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * The defaults give a non-optional error with zero tries.
     */
    data class RestrictionErrorDetails(
        val optional: Boolean = false,
        val triesCount: Int = 0
    ) : ErrorDetails() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeInt(if (optional) 1 else 0)
                writeInt(triesCount)
            }
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RestrictionErrorDetails> = object : Parcelable.Creator<RestrictionErrorDetails> {
                override fun createFromParcel(parcel: Parcel) = RestrictionErrorDetails(
                    parcel.readInt() != 0,
                    parcel.readInt()
                )

                override fun newArray(size: Int) = arrayOfNulls<RestrictionErrorDetails?>(size)
            }
        }
    }
}
