/*
 * Describes a single-sided passport Document with an optional country and region. It writes itself
 * to a Parcel by hand, and CREATOR reads the same layout back.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcel
import android.os.Parcelable

data class Passport(
    override var country: Country? = null,
    override var region: String? = null
) : Document {
    override val documentType: String get() = documentKey

    override val fields: Map<String, String>? get() = super.fields

    override val title: String? get() = super.title

    /**
     * This is false, unlike DrivingLicense and NationalId, so the passport is treated as having
     * one side.
     */
    override val isDoubleSided: Boolean get() = false

    override val id: String
        get() = DOCUMENT_ID

    override fun describeContents(): Int = 0

    /**
     * The layout is an int flag (0 for no country, 1 for a country), then the parceled country if
     * the flag is 1, then the nullable region. The order must match createFromParcel.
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
        const val DOCUMENT_ID = "passport"

        @JvmField
        val CREATOR = object : Parcelable.Creator<Passport> {
            // The flag is read before anything else, and when it is 0 the next value read is the
            // region.
            override fun createFromParcel(parcel: Parcel) =
                Passport(
                    if (parcel.readInt() == 0) null else Country.CREATOR.createFromParcel(parcel),
                    parcel.readString()
                )

            override fun newArray(size: Int) = arrayOfNulls<Passport>(size)
        }

        val documentKey: String
            get() = "passport"
    }
}
