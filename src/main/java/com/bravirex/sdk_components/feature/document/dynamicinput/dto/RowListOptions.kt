/*
 * Holds a label and value pair that can travel through an Android Parcel and is compared, hashed
 * and printed by both strings.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.dto

import android.os.Parcel
import android.os.Parcelable

internal class RowListOptions(val label: String, val value: String) : Parcelable {

    class ParcelCreator : Parcelable.Creator<RowListOptions> {
        /**
         * Reads the strings in the order writeToParcel writes them, label then value; a null
         * string fails the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel) = RowListOptions(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<RowListOptions>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        out.writeString(value)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is how Android's Parcelable machinery
         * finds it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RowListOptions> = RowListOptions.ParcelCreator()

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return when (other) {
            is RowListOptions -> {
                if (label != other.label) false
                else if (value != other.value) false
                else true
            }
            else -> false
        }
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        result = result * 31 + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "RowListOptions(label=$label, value=$value)"
    }
}
