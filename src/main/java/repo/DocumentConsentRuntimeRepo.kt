package repo

import com.bravirex.sdk_components.common.models.clean.Document

/**
 * Documents uploaded in this verification; the consent step reads them to decide whether a credit
 * check consent is needed.
 */
internal class DocumentConsentRuntimeRepo {
    val documents: MutableList<Document> = mutableListOf()
}
