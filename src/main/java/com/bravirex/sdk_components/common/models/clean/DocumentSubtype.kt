/*
 * An id and title pair, parcelled as two strings in a fixed order, with equality and hashing over
 * both fields.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcel
import android.os.Parcelable

class DocumentSubtype(
    val id: String,
    val title: String
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The order must match createFromParcel, which reads id first and then title.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<DocumentSubtype> {
        /**
         * Each !! throws a NullPointerException if that string was written as null.
         */
        override fun createFromParcel(parcel: Parcel) = DocumentSubtype(
            id = parcel.readString()!!,
            title = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<DocumentSubtype>(size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentSubtype) return false

        if (id != other.id) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        // This uses the usual multiply-by-31 combination over the same fields that equals
        // compares. Equal subtypes therefore hash alike, which keeps the equality and hash of
        // Country's subtype list consistent.
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "DocumentSubtype(id=$id, title=$title)"
    }
}
