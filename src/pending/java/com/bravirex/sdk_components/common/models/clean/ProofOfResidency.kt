package com.bravirex.sdk_components.common.models.clean

import kotlinx.parcelize.Parcelize

/**
 * Parcel layout is generated from porType, country and region in that order.
 */
@Parcelize
data class ProofOfResidency(
    val porType: PorType? = null,
    override var country: Country? = null,
    override var region: String? = null
) : Document {
    override fun getDocumentType(): String = documentKey

    override fun getFields(): Map<String, String>? = super.getFields()

    override fun getTitle(): String? = super.getTitle()

    override fun isDoubleSided(): Boolean = false

    override val id: String
        get() = DOCUMENT_ID

    companion object {
        const val DOCUMENT_ID = "proof-of-residency"
        /**
         * CamelCase key, unlike the hyphenated DOCUMENT_ID.
         */
        val documentKey: String
            get() = "proofOfResidency"
    }
}
