/*
 * Parcels an input error's code, its optional flag and an optional nested detail. The detail is
 * preceded by a 0 or 1 presence int and written inline by InputErrorDetail.
 */
package com.bravirex.sdk_components.common.models.clean.input

import android.os.Parcel
import android.os.Parcelable

data class InputError(
    val code: String,
    val optional: Boolean,
    val inputErrorDetail: InputErrorDetail? = null
) : Parcelable {

    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString and is never
     * parcelled; each new instance recomputes it from optional.
     */
    val required: Boolean = !optional

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {

        writeString(code)

        writeInt(if (optional) 1 else 0)

        if (inputErrorDetail == null) {
            writeInt(0)
        } else {
            writeInt(1)
            inputErrorDetail.writeToParcel(this, flags)
        }

        Unit
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<InputError> = InputErrorCreator()
    }

    class InputErrorCreator : Parcelable.Creator<InputError> {
        /**
         * The read order code, optional, presence int, detail mirrors writeToParcel; a null code
         * read back here throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = InputError(
            code = parcel.readString()!!,
            optional = parcel.readInt() != 0,
            inputErrorDetail = if (parcel.readInt() == 0) null else InputErrorDetail.CREATOR.createFromParcel(
                parcel
            ),
        )

        override fun newArray(size: Int) = arrayOfNulls<InputError>(size)
    }

}
