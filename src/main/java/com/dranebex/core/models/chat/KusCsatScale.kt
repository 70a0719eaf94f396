/*
 * Holds a satisfaction scale's two end labels, its type and an option count, and lets Android pass
 * it through a Parcel by writing and reading the four fields in one fixed order.
 */
package com.dranebex.core.models.chat

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class KusCsatScale(
        val labelHigh: String,
        val labelLow: String,
        val type: KusSatisfactionScaleType,
        val options: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(labelHigh)
        parcel.writeString(labelLow)
        // The enum travels by name, so valueOf in createFromParcel throws if the name matches no
        // constant.
        parcel.writeString(type.name)
        parcel.writeInt(options)
    }

    companion object CREATOR : Parcelable.Creator<KusCsatScale> {
        override fun createFromParcel(parcel: Parcel): KusCsatScale {
            // Reads must follow the order used in writeToParcel, and each !! throws if a string
            // came back null.
            return KusCsatScale(
                    labelHigh = parcel.readString()!!,
                    labelLow = parcel.readString()!!,
                    type = KusSatisfactionScaleType.valueOf(parcel.readString()!!),
                    options = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<KusCsatScale?> {
            return arrayOfNulls(size)
        }
    }
}
