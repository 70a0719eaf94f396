/*
 * Holds one survey question as three non-null strings and makes it Parcelable by hand.
 * writeToParcel writes id, type and prompt in that order, and Creator reads them back in the same
 * order, so the two methods must change together.
 */
package com.dranebex.core.models.chat

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class KusCsatQuestion(
    val id: String,
    val type: String,
    val prompt: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
        dest.writeString(prompt)
    }

    class Creator : Parcelable.Creator<KusCsatQuestion> {
        /**
         * Each !! throws if the parcel yields a null string, such as when it was written by
         * something other than writeToParcel.
         */
        override fun createFromParcel(anotherParcel: Parcel) = KusCsatQuestion(
            anotherParcel.readString()!!,
            anotherParcel.readString()!!,
            anotherParcel.readString()!!
        )

        override fun newArray(size: Int): Array<KusCsatQuestion?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KusCsatQuestion> = Creator()
    }

}
