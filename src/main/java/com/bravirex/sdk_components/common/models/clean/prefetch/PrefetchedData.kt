/*
 * Carries prefetched session values through an Android Parcel: writeToParcel writes each field in
 * declaration order and CREATOR reads them back in that same order, so the two sequences must
 * change together. Each nullable nested object is preceded by an int flag, 0 for null and 1 for
 * present.
 */
package com.bravirex.sdk_components.common.models.clean.prefetch

import android.os.Parcel
import android.os.Parcelable

data class PrefetchedData(
    val clientId: String,
    val flowId: String?,
    val accessToken: String,
    val verificationId: String,
    val identityId: String,
    val config: Config?,
    val consentData: List<ConsentData>?,
    val tokenData: TokenData
) : Parcelable {

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(clientId)
        out.writeString(flowId)
        out.writeString(accessToken)
        out.writeString(verificationId)
        out.writeString(identityId)
        if(config == null) out.writeInt(0) else {
            out.writeInt(1).also { config.writeToParcel(out, i) }
        }
        // The layout is flag, count, then each item: two consents are written as 1, 2, item, item,
        // while null is written as just 0.
        if(consentData== null) out.writeInt(0) else {
            out.writeInt(1).also { out.writeInt(consentData.size); consentData.forEach { it.writeToParcel(out, i) } }
        }
        tokenData.writeToParcel(out, i)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PrefetchedData> =
            object : Parcelable.Creator<PrefetchedData> {
                // The !! on each required string throws if the parcel holds null at that position,
                // such as after the write and read orders drift apart.
                override fun createFromParcel(parcel: Parcel) =
                    PrefetchedData(
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt().run {
                            if (this == 0) null else Config.CREATOR.createFromParcel(parcel)
                        },

                        parcel.readInt().run {
                            if(this == 0) null else {
                                val size = parcel.readInt()
                                ArrayList<ConsentData>(size).apply {
                                    // With size 0 the range is empty and an empty list is
                                    // returned, which stays distinct from the null case.
                                    for(i in 0..size-1) add(ConsentData.CREATOR.createFromParcel(parcel))
                                }
                            }
                        },
                        TokenData.CREATOR.createFromParcel(parcel)
                    )

                override fun newArray(size: Int) = arrayOfNulls<PrefetchedData>(size)
            }
    }
}
