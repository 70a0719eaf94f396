/*
 * Wraps one optional privacy policy URI string so it can pass through a Parcel.
 */
package com.bravirex.sdk_components.common.models.clean.sdk_config

import android.os.Parcel
import android.os.Parcelable

data class SdkConfig(
    val privacyPolicyUri: String?
): Parcelable {

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(privacyPolicyUri)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SdkConfig> =
            object : Parcelable.Creator<SdkConfig> {
                // readString returns null when null was written, so an absent URI survives the
                // round trip as null.
                override fun createFromParcel(parcel: Parcel) = SdkConfig(parcel.readString())
                override fun newArray(size: Int) = arrayOfNulls<SdkConfig>(size)
            }
    }
}
