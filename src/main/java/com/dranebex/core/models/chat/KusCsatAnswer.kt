/*
 * Holds one answer with a required id and prompt plus optional text and string-list values. It is
 * deserialized by the generated Moshi adapter and passed between Android components as a
 * Parcelable whose Creator rebuilds it field by field.
 */
package com.dranebex.core.models.chat

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class KusCsatAnswer(
    val id: String,
    val prompt: String,
    val answer: String? = null,
    val answerRaw: String? = null,
    val selections: List<String>? = null,
    val selectionsRaw: List<String>? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel; null strings and lists are
     * written as null markers and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(prompt)
        parcel.writeString(answer)
        parcel.writeString(answerRaw)
        parcel.writeStringList(selections)
        parcel.writeStringList(selectionsRaw)
    }

    class Creator : Parcelable.Creator<KusCsatAnswer> {
        override fun createFromParcel(parcel: Parcel): KusCsatAnswer {
            // The !! on the first two reads throws if id or prompt was written as null.
            return KusCsatAnswer(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<KusCsatAnswer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KusCsatAnswer> = Creator()
    }
}
