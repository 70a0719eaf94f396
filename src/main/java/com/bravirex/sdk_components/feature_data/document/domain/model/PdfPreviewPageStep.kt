/*
 * Parcelable like DocPageStep, but both path fields are string lists. After the page and the
 * group, the preview list and then the file list are written with writeStringList. The creator
 * reads them back in that same order with createStringArrayList, so any change to one side must
 * also be made on the other.
 */
package com.bravirex.sdk_components.feature_data.document.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document

data class PdfPreviewPageStep<out T : Document>(
    val docPage: DocPage<T>,
    val group: Int,
    val previewPaths: List<String>,
    val filePaths: List<String>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        docPage.writeToParcel(out, flags)
        out.writeInt(group)
        out.writeStringList(previewPaths)
        out.writeStringList(filePaths)
    }

    class PdfPreviewPageStepCreator : Parcelable.Creator<PdfPreviewPageStep<*>> {
        /**
         * createStringArrayList gives null only for a list that was written as null, and the !!
         * turns that into an exception. An empty list comes back as an empty list.
         */
        override fun createFromParcel(parcel: Parcel): PdfPreviewPageStep<*> {
            return PdfPreviewPageStep(
                DocPage.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<PdfPreviewPageStep<*>?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PdfPreviewPageStep<*>> = PdfPreviewPageStepCreator()
    }
}
