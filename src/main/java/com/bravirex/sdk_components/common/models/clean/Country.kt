/*
 * Holds a country with its code, name, dialing code, a disabled flag and an optional list of
 * document subtypes, and carries it through Android Parcels. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order. The subtype list goes out as a presence
 * flag, then a count, then each subtype's own fields. Equality covers all five fields, while
 * toString shows only the name.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcel
import android.os.Parcelable

class Country(
    val code: String,
    val name: String,
    val dialCode: Int,
    val disabled: Boolean,
    val documentSubtypes: List<DocumentSubtype>? = null
) : Parcelable {

    val isEnabled: Boolean
        get() = !disabled

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
        dest.writeInt(dialCode)
        // The reader treats any nonzero int as true, so the 1 and 0 written here round-trip
        // cleanly.
        dest.writeInt(if (disabled) 1 else 0)
        // The leading flag keeps a null list apart from an empty one: null writes just 0, while an
        // empty list writes 1 and then a count of 0.
        if (documentSubtypes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(documentSubtypes.size)
            documentSubtypes.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel) = Country(
            code = parcel.readString()!!,
            name = parcel.readString()!!,
            dialCode = parcel.readInt(),
            disabled = parcel.readInt() != 0,
            documentSubtypes = if (parcel.readInt() == 0) null else {
                val subtypes = mutableListOf<DocumentSubtype>()
                // The count is read once, as the range bound, right after the presence flag, which
                // matches the write order.
                for (i in 0 until parcel.readInt()) {
                    subtypes.add(DocumentSubtype.createFromParcel(parcel))
                }
                subtypes
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<Country>(size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Country) return false

        if (code != other.code) return false
        if (name != other.name) return false
        if (dialCode != other.dialCode) return false
        if (disabled != other.disabled) return false
        // List equality compares the subtypes in order, using DocumentSubtype.equals.
        if (documentSubtypes != other.documentSubtypes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + dialCode
        result = 31 * result + (if (disabled) 1 else 0)
        result = 31 * result + (documentSubtypes?.hashCode() ?: 0)
        return result
    }

    /**
     * Two different countries that share a name print alike.
     */
    override fun toString() = name
}
