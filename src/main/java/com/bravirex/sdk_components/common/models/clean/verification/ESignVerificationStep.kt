/*
 * Holds the documents to sign and whether signing is mandatory, tied to the electronic-signature
 * input id. Each DocToSign is written inline through its own writeToParcel rather than through
 * writeParcelable. The reader therefore rebuilds each entry with DocToSign.CREATOR directly.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcel
import android.os.Parcelable
import app.verification2.VerificationStep
import java.util.ArrayList

class ESignVerificationStep(
    val docsToSign: List<DocToSign>,
    val isMandatory: Boolean
) : VerificationStep(InputIdType.ELECTRONIC_SIGNATURE_WITH_FULL_NAME.inputId), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(docsToSign.size)
            // Inline writes must be read back with DocToSign.CREATOR, and switching only one side
            // to writeParcelable or readParcelable would misalign the stream.
            docsToSign.forEach { it.writeToParcel(out, flags) }
            writeInt(if (isMandatory) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ESignVerificationStep> =
            object : Parcelable.Creator<ESignVerificationStep> {
                override fun createFromParcel(parcel: Parcel): ESignVerificationStep {
                    // For example, two docs are laid out as 2, id1, url1, id2, url2, followed by
                    // the mandatory flag.
                    val docsSize = parcel.readInt()
                    val docsToSign = ArrayList<DocToSign>(docsSize).apply {
                        repeat(docsSize) { add(DocToSign.CREATOR.createFromParcel(parcel)) }
                    }

                    return ESignVerificationStep(
                        docsToSign,
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<ESignVerificationStep?>(size)
            }
    }
}
