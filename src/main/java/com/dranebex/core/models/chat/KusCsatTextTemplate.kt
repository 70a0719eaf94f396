/*
 * Describes a free-text survey question with an id, a prompt, a required flag and an optional
 * type, and passes the TEXT type value to its parent template. It flattens itself into a Parcel in
 * a fixed order that createFromParcel reads back.
 */
package com.dranebex.core.models.chat

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class KusCsatTextTemplate(
        override val id: String,
        val prompt: String,
        val isRequired: Boolean,
        val type: String?
) : KusCsatQuestionTemplate(KusCsatQuestionTemplateType.TEXT.value) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(prompt)
        // The flag is stored as 1 or 0, and any nonzero int reads back as true.
        parcel.writeInt(if (isRequired) 1 else 0)
        // This field is nullable, so it is read back without the !! used for id and prompt.
        parcel.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<KusCsatTextTemplate> {
        override fun createFromParcel(parcel: Parcel): KusCsatTextTemplate {
            return KusCsatTextTemplate(
                    id = parcel.readString()!!,
                    prompt = parcel.readString()!!,
                    isRequired = parcel.readInt() != 0,
                    type = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<KusCsatTextTemplate?> {
            return arrayOfNulls(size)
        }
    }
}
