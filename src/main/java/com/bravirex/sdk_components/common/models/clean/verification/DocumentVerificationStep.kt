/*
 * Models a document verification step holding acceptable documents, a group number, an omit flag
 * and an input id. writeToParcel writes a count, then each Document, then group, flag and input
 * id. createFromParcel reads them back in exactly that order, so the two methods must change
 * together.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcel
import android.os.Parcelable
import app.verification2.VerificationStep
import com.bravirex.sdk_components.common.models.clean.Document
import java.util.ArrayList

data class DocumentVerificationStep(
    val acceptableDocuments: List<Document>,
    val group: Int,
    val isMeritBlockOmitable: Boolean,
    override val inputId: String
) : VerificationStep(inputId), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // The count prefix tells the reader how many Document entries follow, so an empty list
            // writes 0 and restores as an empty list.
            writeInt(acceptableDocuments.size)
            acceptableDocuments.forEach { writeParcelable(it, flags) }
            writeInt(group)
            writeInt(if (isMeritBlockOmitable) 1 else 0)
            writeString(inputId)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentVerificationStep> =
            object : Parcelable.Creator<DocumentVerificationStep> {
                override fun createFromParcel(parcel: Parcel): DocumentVerificationStep {

                    val acceptableDocumentsCount = parcel.readInt()
                    val acceptableDocuments = ArrayList<Document>(acceptableDocumentsCount)
                    repeat(acceptableDocumentsCount) {
                        // Uses the class loader of this class to resolve the Document class while
                        // unparceling each entry.
                        acceptableDocuments.add(parcel.readParcelable(DocumentVerificationStep::class.java.classLoader))
                    }

                    // Arguments evaluate left to right, so group is read before the flag and the
                    // input id, matching the write order.
                    return DocumentVerificationStep(
                        acceptableDocuments,
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<DocumentVerificationStep?>(size)
            }
    }
}
