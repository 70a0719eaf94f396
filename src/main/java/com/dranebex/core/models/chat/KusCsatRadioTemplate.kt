/*
 * A radio-style survey question template that holds an id, a prompt, a required flag, an optional
 * type string, the list of option strings and an optional raw list. Moshi converts it to and from
 * JSON through a generated adapter. Android parcelling is hand-written: writeToParcel and CREATOR
 * must agree on field order. RADIO's value goes to the superclass constructor. equals and hashCode
 * cover only the six constructor fields.
 */
package com.dranebex.core.models.chat

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class KusCsatRadioTemplate(
    override val id: String,
    val prompt: String,
    val isRequired: Boolean,
    val type: String?,
    val enumeration: List<String>,
    val enumerationRaw: List<String>?
) : KusCsatQuestionTemplate(KusCsatQuestionTemplateType.RADIO.value), Parcelable {

    /**
     * Fields are compared one by one, and the lists are compared by content through List equality.
     * No superclass state is consulted.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KusCsatRadioTemplate) return false

        if (id != other.id) return false
        if (prompt != other.prompt) return false
        if (isRequired != other.isRequired) return false
        if (type != other.type) return false
        if (enumeration != other.enumeration) return false
        if (enumerationRaw != other.enumerationRaw) return false

        return true
    }

    /**
     * Folds each field with the usual 31 multiplier, so objects that are equal get the same hash.
     * A null type or null enumerationRaw adds 0, and isRequired adds 1 or 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + prompt.hashCode()
        result = 31 * result + (if (isRequired) 1 else 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + enumeration.hashCode()
        result = 31 * result + (enumerationRaw?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, with isRequired stored as int 1 or 0.
     * createFromParcel reads them back in exactly this order, so any change here must be mirrored
     * there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(prompt)
        parcel.writeInt(if (isRequired) 1 else 0)
        parcel.writeString(type)
        parcel.writeStringList(enumeration)
        parcel.writeStringList(enumerationRaw)
    }

    companion object CREATOR : Parcelable.Creator<KusCsatRadioTemplate> {
        override fun createFromParcel(parcel: Parcel): KusCsatRadioTemplate {
            // Arguments are evaluated in source order, which matches the write order. The `!!` on
            // id, prompt and enumeration throws if the parcel held null there, while type and
            // enumerationRaw may come back null.
            return KusCsatRadioTemplate(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<KusCsatRadioTemplate?> {
            return arrayOfNulls(size)
        }
    }
}
