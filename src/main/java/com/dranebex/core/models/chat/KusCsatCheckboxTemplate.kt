/*
 * Models a checkbox question template with an id, prompt, required flag, optional type string, a
 * required enumeration list and an optional enumerationRaw list. It is tagged with the CHECKBOX
 * value passed to KusCsatQuestionTemplate. The class can be mapped to JSON and is Parcelable.
 */
package com.dranebex.core.models.chat

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class KusCsatCheckboxTemplate(
    override val id: String,
    val prompt: String,
    val isRequired: Boolean,
    val type: String?,
    val enumeration: List<String>,
    val enumerationRaw: List<String>?,
) : KusCsatQuestionTemplate(KusCsatQuestionTemplateType.CHECKBOX.value) {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(prompt)
        // The Boolean travels as an int, 1 for true, and createFromParcel maps any non-zero value
        // back to true.
        parcel.writeInt(if (isRequired) 1 else 0)
        parcel.writeString(type)
        parcel.writeStringList(enumeration)
        parcel.writeStringList(enumerationRaw)
    }

    class Creator : Parcelable.Creator<KusCsatCheckboxTemplate> {
        override fun createFromParcel(parcel: Parcel): KusCsatCheckboxTemplate {
            // Reads follow the write order; the !! on id, prompt and enumeration throws if a null
            // was written for any of them.
            return KusCsatCheckboxTemplate(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<KusCsatCheckboxTemplate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KusCsatCheckboxTemplate> = Creator()
    }
}
