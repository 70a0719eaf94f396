/*
 * Describes a driving licence as a double-sided Document with an optional country and region. It
 * parcels itself by hand: writeToParcel and CREATOR must agree on one field order.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcel
import android.os.Parcelable

data class DrivingLicense(
    override var country: Country? = null,
    override var region: String? = null
) : Document {
    /**
     * The type key "drivingLicense" differs from the id "driving-license", so the two are not
     * interchangeable.
     */
    override val documentType: String get() = documentKey

    override val fields: Map<String, String>? get() = super.fields

    override val title: String? get() = super.title

    override val isDoubleSided: Boolean get() = true

    override val id: String
        get() = DOCUMENT_ID

    override fun describeContents(): Int = 0

    /**
     * Writes a presence flag, then the country only when the flag is 1, then the region, which may
     * be null. CREATOR reads back in this exact order, so any change here must be mirrored there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        val country = country
        if (country == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            country.writeToParcel(out, flags)
        }
        out.writeString(region)
    }

    companion object {
        const val DOCUMENT_ID = "driving-license"

        @JvmField
        val CREATOR = object : Parcelable.Creator<DrivingLicense> {
            // A flag of 0 means no country bytes follow, so region is read right after the flag.
            override fun createFromParcel(parcel: Parcel): DrivingLicense =
                DrivingLicense(
                    if (parcel.readInt() == 0) null else Country.CREATOR.createFromParcel(parcel),
                    parcel.readString()
                )

            override fun newArray(size: Int): Array<DrivingLicense?> = arrayOfNulls(size)
        }
        val documentKey: String
            get() = "drivingLicense"
    }
}
