/*
 * Parcels an error's optional text and optional remaining attempt count, using a presence int only
 * for the count.
 */
package com.bravirex.sdk_components.common.models.clean.input

import android.os.Parcel
import android.os.Parcelable

data class InputErrorDetail(
    val text: String?,
    val attemptsLeft : Int?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {

        // A null text is written as such, and readString gives null back, so it needs no flag.
        writeString(text)

        // The flag keeps null apart from zero: no attempts left writes 1 then 0, while an unknown
        // count writes just 0.
        if (attemptsLeft == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(attemptsLeft)
        }

        Unit
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<InputErrorDetail> = InputErrorDetailCreator()
    }

    class InputErrorDetailCreator : Parcelable.Creator<InputErrorDetail> {
        override fun createFromParcel(parcel: Parcel) = InputErrorDetail(
            text = parcel.readString(),
            attemptsLeft = if (parcel.readInt() == 0) null else parcel.readInt(),
        )

        override fun newArray(size: Int) = arrayOfNulls<InputErrorDetail>(size)
    }

}
