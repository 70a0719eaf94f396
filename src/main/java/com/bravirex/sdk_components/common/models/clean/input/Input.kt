/*
 * Parcels one input's id, status, group, data and error. Each nullable field is preceded by a
 * presence int, 0 for null and 1 followed by the value. Nested InputData and InputError write
 * themselves into the same parcel, and the creator hands the parcel to their CREATORs at the
 * matching position.
 */
package com.bravirex.sdk_components.common.models.clean.input

import android.os.Parcel
import android.os.Parcelable

data class Input(
        val id: String,
        val status: InputStatus?,
        val group: Int? = null,
        val inputData: InputData? = null,
        val error: InputError? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(id)

        if (status == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The enum travels by its name, and the reader restores it with InputStatus.valueOf,
            // which throws IllegalArgumentException for a name that is not a current constant.
            writeString(status.name)
        }

        if (group == null) {
            writeInt(0)
        } else {
            // Example: group 3 writes 1 then 3, while a null group writes only 0.
            writeInt(1)
            writeInt(group)
        }

        if (inputData == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The nested object is written inline with no length, so its reader must consume
            // exactly what it wrote or every later field misaligns.
            inputData.writeToParcel(this, flags)
        }

        if (error == null) {
            writeInt(0)
        } else {
            writeInt(1)
            error.writeToParcel(this, flags)
        }


        Unit
    }

    companion object {
        @JvmField val CREATOR: android.os.Parcelable.Creator<Input> = InputCreator()
    }

    class InputCreator : Parcelable.Creator<Input> {
        /**
         * Named arguments are evaluated in the order written, which matches the write order; each
         * presence int is read before its value.
         */
        override fun createFromParcel(parcel: Parcel) = Input(
                id = parcel.readString()!!,
                status = if (parcel.readInt() == 0) null else InputStatus.valueOf(parcel.readString()!!),
                group = if (parcel.readInt() == 0) null else parcel.readInt(),
                inputData = if (parcel.readInt() == 0) null else InputData.CREATOR.createFromParcel(parcel),
                error = if (parcel.readInt() == 0) null else InputError.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int) = arrayOfNulls<Input>(size)
    }

}
