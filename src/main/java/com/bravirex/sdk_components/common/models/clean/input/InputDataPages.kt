/*
 * Parcels a single boolean recording whether the front page succeeded.
 */
package com.bravirex.sdk_components.common.models.clean.input

import android.os.Parcel
import android.os.Parcelable

data class InputDataPages(
        val frontSuccessful: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {

        // Stored as 1 or 0, and any non-zero int reads back as true.
        writeInt(if (frontSuccessful) 1 else 0)
        Unit
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<InputDataPages> = InputDataPagesCreator()
    }

    class InputDataPagesCreator : Parcelable.Creator<InputDataPages> {
        override fun createFromParcel(parcel: Parcel) = InputDataPages(
                frontSuccessful = parcel.readInt() != 0,
        )

        override fun newArray(size: Int) = arrayOfNulls<InputDataPages>(size)
    }

}
