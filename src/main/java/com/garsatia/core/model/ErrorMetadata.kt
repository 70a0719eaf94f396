/*
 * Turns what the SDK was doing at an error into a value that is both JSON-serializable and
 * Parcelable. The parcel is written and read field by field, so writeToParcel and createFromParcel
 * must keep one order: code, name, description, stacktrace.
 */
package com.garsatia.core.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * What the SDK was doing when an error happened, sent as the "metadata" of a MobileError.
 */
@Serializable
data class ErrorMetadata(
    val code: Int,
    val name: String,
    val description: String,
    val stacktrace: String? = null
) : Parcelable {

    /**
     * Zero because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(code)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(stacktrace)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorMetadata> = object : Parcelable.Creator<ErrorMetadata> {
            // A null name or description read back becomes an empty string, while a null
            // stacktrace stays null.
            override fun createFromParcel(parcel: Parcel): ErrorMetadata =
                ErrorMetadata(parcel.readInt(), parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString())

            override fun newArray(size: Int): Array<ErrorMetadata?> = arrayOfNulls(size)
        }
    }
}
