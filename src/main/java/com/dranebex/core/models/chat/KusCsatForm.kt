/*
 * Holds a form's name, enabled flag, scale, texts and optional question templates. It is read from
 * JSON through a Moshi-generated adapter and can be written into and rebuilt from an Android
 * Parcel. A Parcel carries no field names, so writeToParcel and Creator.createFromParcel must
 * handle the fields in exactly the same order and encoding. The static CREATOR field is what
 * Android looks up to rebuild instances.
 */
package com.dranebex.core.models.chat

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class KusCsatForm(
    var id: String? = null,
    var rawJson: Any? = null,
    val name: String,
    val enabled: Boolean,
    val scale: KusCsatScale,
    val introduction: String,
    val ratingPrompt: String,
    val questions: List<KusCsatQuestionTemplate>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // rawJson has no fixed type, so writeValue stores a type tag with the value and readValue
        // needs a class loader to rebuild it; a type that writeValue cannot handle makes this call
        // throw.
        out.writeValue(rawJson)
        out.writeString(name)
        out.writeInt(if (enabled) 1 else 0)
        // The scale is written inline with no class header, so the reader must call
        // KusCsatScale.CREATOR at this exact position.
        scale.writeToParcel(out, flags)
        out.writeString(introduction)
        out.writeString(ratingPrompt)
        val questionsEmpty = questions == null
        // 0 marks a null list, 1 a list followed by its size and items
        out.writeInt(if (questionsEmpty) 0 else 1)
        if (!questionsEmpty) {
            out.writeInt(questions!!.size)
            questions.forEach {
                out.writeParcelable(it, flags)
            }
        }
    }


    class Creator : Parcelable.Creator<KusCsatForm> {
        override fun createFromParcel(source: Parcel): KusCsatForm {
            val id = source.readString()
            val rawJson = source.readValue(KusCsatForm::class.java.classLoader)
            // If the parcel holds null for name, introduction or ratingPrompt, these reads throw,
            // because those properties are non-null.
            val name = source.readString()!!
            val enabled = source.readInt() != 0
            val scale = KusCsatScale.CREATOR.createFromParcel(source)
            val introduction = source.readString()!!
            val ratingPrompt = source.readString()!!
            val questionsEmpty = source.readInt() == 0
            val questions: List<KusCsatQuestionTemplate>? =
                if (questionsEmpty) null else {
                    val size = source.readInt()
                    val list = ArrayList<KusCsatQuestionTemplate?>(size)
                    for (i in 0 until size) {
                        list.add(source.readParcelable<KusCsatQuestionTemplate>(KusCsatForm::class.java.classLoader))
                    }
                    @Suppress("UNCHECKED_CAST")
                    list as List<KusCsatQuestionTemplate>
                }
            return KusCsatForm(
                id, rawJson, name, enabled, scale,
                introduction, ratingPrompt, questions
            )
        }

        override fun newArray(size: Int): Array<KusCsatForm?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KusCsatForm> = Creator()
    }
}
