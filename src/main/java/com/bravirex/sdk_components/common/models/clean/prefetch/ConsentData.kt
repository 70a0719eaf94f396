/*
 * Holds a consent record (country, document list, whether consent is signed and a step id) and
 * moves it across Android parcels, with equality and hashing over all four fields.
 */
package com.bravirex.sdk_components.common.models.clean.prefetch

import android.os.Parcel
import android.os.Parcelable

class ConsentData(
    val country: String,
    val documents: List<String>,
    val isConsentSigned: Boolean,
    val stepId: String,
) : Parcelable {

    /**
     * The order here, country, documents, signed flag and stepId, is the order createFromParcel
     * reads in; the flag travels as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country)
        parcel.writeStringList(documents)
        parcel.writeInt(if (isConsentSigned) 1 else 0)
        parcel.writeString(stepId)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "ConsentData(country=$country, documents=$documents, isConsentSigned=$isConsentSigned, stepId=$stepId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsentData) return false

        if (country != other.country) return false
        if (documents != other.documents) return false
        if (isConsentSigned != other.isConsentSigned) return false
        if (stepId != other.stepId) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields with the usual factor 31, counting the flag as 1 or 0, so equal
        // objects get equal hashes.
        var result = country.hashCode()
        result = 31 * result + documents.hashCode()
        result = 31 * result + (if (isConsentSigned) 1 else 0)
        result = 31 * result + stepId.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<ConsentData> {
        override fun createFromParcel(parcel: Parcel): ConsentData {
            return ConsentData(
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ConsentData?> {
            return arrayOfNulls(size)
        }
    }

}
