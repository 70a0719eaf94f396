/*
 * Parcelable holder for an optional taxpayer number.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcel
import android.os.Parcelable

data class DocMetadata(
    val taxpayerNumber: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString and readString both accept null, so a missing taxpayer number survives the
        // round trip as null.
        dest.writeString(taxpayerNumber)
    }

    companion object CREATOR : Parcelable.Creator<DocMetadata> {
        override fun createFromParcel(parcel: Parcel) = DocMetadata(
            taxpayerNumber = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<DocMetadata>(size)
    }
}
