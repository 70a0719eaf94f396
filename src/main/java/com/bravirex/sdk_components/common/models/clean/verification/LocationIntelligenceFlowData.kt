/*
 * Holds location collection settings made of a mandatory flag, a target accuracy and a timeout,
 * parceled as int, float, int.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcel
import android.os.Parcelable

data class LocationIntelligenceFlowData(
    val isMandatory: Boolean,
    val accuracy: Float,
    val locationTimeOut: Int
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(if (isMandatory) 1 else 0)
            // A value written with writeFloat must be read with readFloat in the same position, or
            // the reader would misinterpret its bits.
            writeFloat(accuracy)
            writeInt(locationTimeOut)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationIntelligenceFlowData> =
            object : Parcelable.Creator<LocationIntelligenceFlowData> {
                // Reads isMandatory as a nonzero int, then accuracy and timeout, mirroring
                // writeToParcel.
                override fun createFromParcel(parcel: Parcel) = LocationIntelligenceFlowData(
                    parcel.readInt() != 0,
                    parcel.readFloat(),
                    parcel.readInt()
                )

                override fun newArray(size: Int) =
                    arrayOfNulls<LocationIntelligenceFlowData?>(size)
            }
    }
}
