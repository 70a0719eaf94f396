/*
 * Holds the consent text for the video KYC flow and moves it through a Parcel as a single string.
 */
package com.bravirex.sdk_components.common.models.clean.videokyc

import android.os.Parcel
import android.os.Parcelable

internal data class VideoKycFlowData(
    val consentText: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoKycFlowData> {
            // Reading a null string throws on !!, so consentText is never null after unparceling.
            override fun createFromParcel(parcel: Parcel) = VideoKycFlowData(parcel.readString()!!)
            override fun newArray(size: Int): Array<VideoKycFlowData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(consentText)
    }
}
