/*
 * Describes one document to sign by its id and url, parceled as two strings in that order.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcel
import android.os.Parcelable

data class DocToSign(
    val id: String,
    val url: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(id)
            writeString(url)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocToSign> = object : Parcelable.Creator<DocToSign> {
            // Reads id, then url, matching writeToParcel, and ESignVerificationStep calls this
            // directly for each entry of its list, so the field order must stay fixed.
            override fun createFromParcel(parcel: Parcel) = DocToSign(
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<DocToSign?>(size)
        }
    }
}
