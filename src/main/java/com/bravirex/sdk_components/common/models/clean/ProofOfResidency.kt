/*
 * Describes a single-sided proof-of-residency Document carrying an optional PorType alongside
 * country and region.
 */
package com.bravirex.sdk_components.common.models.clean

import kotlinx.parcelize.Parcelize

/**
 * The generated Parcelable writes porType, country and region in constructor order.
 */
@Parcelize
data class ProofOfResidency(
    val porType: PorType? = null,
    override var country: Country? = null,
    override var region: String? = null
) : Document {
    override val documentType: String get() = documentKey

    override val fields: Map<String, String>? get() = super.fields

    override val title: String? get() = super.title

    override val isDoubleSided: Boolean get() = false

    override val id: String
        get() = DOCUMENT_ID

    companion object {
        const val DOCUMENT_ID = "proof-of-residency"
        val documentKey: String
            get() = "proofOfResidency"
    }
}
