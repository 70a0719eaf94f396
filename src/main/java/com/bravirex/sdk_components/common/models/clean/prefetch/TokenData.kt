/*
 * Writes a business name, a merchant ID and a tag list to a Parcel, and CREATOR rebuilds them in
 * the same order.
 */
package com.bravirex.sdk_components.common.models.clean.prefetch

import android.os.Parcel
import android.os.Parcelable

data class TokenData(
    val businessName: String,
    val merchantId: String,
    val tags: List<String>
): Parcelable {

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(businessName)
        out.writeString(merchantId)
        out.writeStringList(tags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TokenData> =
            object : Parcelable.Creator<TokenData> {
                // createStringArrayList yields null only for a null list, and the non-null tags
                // field never writes one, so the !! holds while both sides keep the same order.
                override fun createFromParcel(parcel: Parcel) =
                    TokenData(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.createStringArrayList()!!
                    )

                override fun newArray(size: Int) = arrayOfNulls<TokenData>(size)
            }
    }
}
