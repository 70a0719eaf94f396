/*
 * Describes a custom document requirement: its name, description, hint image URLs, page count, and
 * skippable and single-file flags. It implements Document with the fixed type "customDoc", and its
 * country and region can be set after construction. writeToParcel and CREATOR.createFromParcel
 * must list the fields in the same order, and the country is nested inline behind a presence flag.
 * equals and hashCode cover all nine constructor fields, including the mutable country and region,
 * so reassigning them changes the hash of an instance already stored in a hash-based collection.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcel
import android.os.Parcelable

class CustomDoc(
    override val id: String,
    val name: String,
    val description: String,
    val skippable: Boolean,
    val hintImageUrls: List<String>,
    val pages: Int,
    val isSingleFile: Boolean,
    override var country: Country? = null,
    override var region: String? = null
) : Document {

    override val documentType: String
        get() = "customDoc"

    /**
     * Only a count of exactly 2 counts: 1 or 3 pages give false.
     */
    override val isDoubleSided: Boolean
        get() = pages == 2

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeInt(if (skippable) 1 else 0)
        // createStringArrayList reads this back at the same position in the stream.
        dest.writeStringList(hintImageUrls)
        dest.writeInt(pages)
        dest.writeInt(if (isSingleFile) 1 else 0)
        // The country's fields are written inline rather than through writeParcelable, so the
        // reader must call Country.createFromParcel directly after seeing a 1.
        if (country == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            country?.writeToParcel(dest, flags)
        }
        // writeString accepts null, and readString on the other side returns it as null.
        dest.writeString(region)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomDoc) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (skippable != other.skippable) return false
        if (hintImageUrls != other.hintImageUrls) return false
        if (pages != other.pages) return false
        if (isSingleFile != other.isSingleFile) return false
        if (country != other.country) return false
        if (region != other.region) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (if (skippable) 1 else 0)
        result = 31 * result + hintImageUrls.hashCode()
        // For an Int, hashCode is the value itself, so 2 pages contribute 2.
        result = 31 * result + pages.hashCode()
        result = 31 * result + (if (isSingleFile) 1 else 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The country appears through Country.toString, which gives only its name.
        return "CustomDoc(id=$id, name=$name, description=$description, skippable=$skippable, hintImageUrls=$hintImageUrls, pages=$pages, singleFile=$isSingleFile, country=$country, region=$region)"
    }

    companion object CREATOR : Parcelable.Creator<CustomDoc> {
        /**
         * This reads the fields in the exact order writeToParcel wrote them, and each !! throws if
         * a required string came back null.
         */
        override fun createFromParcel(parcel: Parcel) = CustomDoc(
            id = parcel.readString()!!,
            name = parcel.readString()!!,
            description = parcel.readString()!!,
            skippable = parcel.readInt() != 0,
            hintImageUrls = parcel.createStringArrayList()!!,
            pages = parcel.readInt(),
            isSingleFile = parcel.readInt() != 0,
            country = if (parcel.readInt() == 0) null else Country.createFromParcel(parcel),
            region = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<CustomDoc>(size)
    }
}
