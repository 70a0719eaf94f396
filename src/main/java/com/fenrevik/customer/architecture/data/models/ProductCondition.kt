/*
 * A string map that also carries a type and a numeric value. It is Parcelable, so the Parcel
 * constructor and writeToParcel exchange the type and then the value, and CREATOR rebuilds
 * instances from that stream.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcel
import android.os.Parcelable

class ProductCondition : HashMap<String, String>, Parcelable {
    var type: String? = ""
    var value = 0.0

    constructor() { }

    /**
     * Reads must follow writeToParcel's order, string before double, or the parcel is misread.
     */
    constructor(parcel: Parcel) : this() {
        type = parcel.readString()
        value = parcel.readDouble()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeDouble(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductCondition> {
        override fun createFromParcel(parcel: Parcel): ProductCondition {
            return ProductCondition(parcel)
        }

        override fun newArray(size: Int): Array<ProductCondition?> {
            return arrayOfNulls(size)
        }
    }

}
