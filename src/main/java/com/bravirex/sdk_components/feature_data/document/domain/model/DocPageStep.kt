/*
 * Parcelable form of a document page with a group number, a preview path and a file path,
 * parcelled by hand. The page is written through its own writeToParcel, and the remaining fields
 * follow in a fixed order that the creator below reads back in the same sequence.
 */
package com.bravirex.sdk_components.feature_data.document.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document

data class DocPageStep<out T : Document>(
    val docPage: DocPage<T>,
    val group: Int,
    val previewPath: String,
    val filePath: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        docPage.writeToParcel(out, flags)
        out.writeInt(group)
        out.writeString(previewPath)
        out.writeString(filePath)
    }

    class DocPageStepCreator : Parcelable.Creator<DocPageStep<*>> {
        /**
         * The reads must match writeToParcel's order exactly. Each !! throws if a path comes back
         * as null.
         */
        override fun createFromParcel(parcel: Parcel): DocPageStep<*> {
            return DocPageStep(
                DocPage.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DocPageStep<*>?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocPageStep<*>> = DocPageStepCreator()
    }
}
