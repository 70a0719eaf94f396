/*
 * Holds one opening window, with an id, open and close text, and passes it between Android
 * components as a Parcelable. Although it extends HashMap, only those three properties travel
 * through the parcel. The parcel constructor must read them in the same order that writeToParcel
 * writes them.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PartnerSchedule() : HashMap<String, String>(), Parcelable {

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        open = parcel.readString()
        close = parcel.readString()
    }

    @SerializedName("_id")
    var id: String? = ""

    var open: String? = ""

    var close: String? = ""

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(open)
        dest.writeString(close)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PartnerSchedule> {
        override fun createFromParcel(parcel: Parcel): PartnerSchedule {
            return PartnerSchedule(parcel)
        }

        override fun newArray(size: Int): Array<PartnerSchedule?> {
            return arrayOfNulls(size)
        }
    }
}
