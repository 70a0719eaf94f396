/*
 * Parcels optional page results and an optional country code, with a presence int before the
 * nested InputDataPages so that a null can be told apart on reading.
 */
package com.bravirex.sdk_components.common.models.clean.input

import android.os.Parcel
import android.os.Parcelable

data class InputData(
        val inputDataPages: InputDataPages? = null,
        val countryCode: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {

        if (inputDataPages == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The nested object writes its own fields here, and the creator hands the parcel to
            // InputDataPages.CREATOR at the same point.
            inputDataPages.writeToParcel(this, flags)
        }

        // writeString accepts null, and readString returns null for it, so countryCode needs no
        // presence flag.
        writeString(countryCode)

        Unit
    }

    companion object {
        @JvmField val CREATOR: android.os.Parcelable.Creator<InputData> = InputDataCreator()
    }

    class InputDataCreator : Parcelable.Creator<InputData> {
        override fun createFromParcel(parcel: Parcel) = InputData(
                inputDataPages = if (parcel.readInt() == 0) null else InputDataPages.CREATOR.createFromParcel(parcel),
                countryCode = parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<InputData>(size)
    }

}
