/*
 * Holds a list of allowed region strings and moves it across Android parcels as a single string
 * list, with equality and hash based only on that list.
 */
package com.bravirex.sdk_components.common.models.clean.ip_validation

import android.os.Parcel
import android.os.Parcelable

class IpValidation(
    val allowedRegions: List<String>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(allowedRegions)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "IpValidation(allowedRegions=$allowedRegions)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IpValidation) return false

        if (allowedRegions != other.allowedRegions) return false

        return true
    }

    override fun hashCode(): Int {
        return allowedRegions.hashCode()
    }

    companion object CREATOR : Parcelable.Creator<IpValidation> {
        override fun createFromParcel(parcel: Parcel): IpValidation {
            // Because allowedRegions is non-null, a parcel written by writeToParcel always holds a
            // list here, which the non-null assertion relies on.
            return IpValidation(parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<IpValidation?> {
            return arrayOfNulls(size)
        }
    }
}
