package app.documents

import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency

private fun Document.isFrom(countryCode: String) = country?.code.equals(countryCode, ignoreCase = true)

/** A Brazilian driving licence: one open booklet page, with its own frame and hint image. */
fun Document.isBrazilianDl(): Boolean = this is DrivingLicense && isFrom("BR")

/** A Brazilian identity document (national id or driving licence). */
fun Document.isBrazilDocument(): Boolean = (this is NationalId || this is DrivingLicense) && isFrom("BR")

/** Any other Brazilian document (passport, proof of address, custom document). */
fun Document.isBrazilAltDocument(): Boolean = isFrom("BR") && !isBrazilDocument()

fun Document.isColombianDocument(): Boolean = isFrom("CO")

/** Checks the document screens make on a document. */
object DocumentUtils {
    /** Documents that carry no portrait, so no face is looked for on them. */
    fun hasNoFacePhoto(document: Document): Boolean = document is CustomDoc || document is ProofOfResidency

    fun isBrazilianDrivingLicense(document: Document): Boolean = document.isBrazilianDl()

    /** A Brazilian national id whose metadata holds no taxpayer number (CPF): the user types it. */
    fun requiresCpf(document: Document): Boolean =
        document is NationalId && document.isFrom("BR") && document.metadata?.taxpayerNumber.isNullOrEmpty()
}
