/*
 * Serializable record of one step's consent: the signed flag, signing time, selected country and
 * documents.
 */
package com.bravirex.sdk_components.feature_data.document.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class DocConsents(
    val stepId: String,
    val isConsentSigned: Boolean,
    val signedAt: String,
    val selectedCountry: String,
    val documents: List<String>
)
