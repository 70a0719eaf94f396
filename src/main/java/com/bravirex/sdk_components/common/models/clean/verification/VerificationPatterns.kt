/*
 * Holds two credit-check switches, one for Brazil and one for Colombia, parcelled as 1/0 ints in
 * declaration order. VerificationFlow writes and reads this object inline through its CREATOR.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcel
import android.os.Parcelable

internal data class VerificationPatterns(
  val  brazilCreditCheck : Boolean,
  val  colombianCreditCheck : Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (brazilCreditCheck) 1 else 0)
        out.writeInt(if (colombianCreditCheck) 1 else 0)
    }

    class VerificationPatternsCreator : Parcelable.Creator<VerificationPatterns> {
        override fun createFromParcel(`in`: Parcel): VerificationPatterns {
            // Left-to-right argument evaluation makes the first read brazilCreditCheck and the
            // second colombianCreditCheck.
            return VerificationPatterns(`in`.readInt() != 0,`in`.readInt() != 0)
        }

        override fun newArray(size: Int): Array<VerificationPatterns?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerificationPatterns> = VerificationPatternsCreator()
    }
}
