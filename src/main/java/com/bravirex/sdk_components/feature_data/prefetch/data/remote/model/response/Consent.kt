package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response

import kotlinx.serialization.Serializable

/** One additional consent of a created verification (the fields of ConsentData). */
@Serializable
internal data class Consent(
    val country: String? = null,
    val documents: List<String>? = null,
    val isConsentSigned: Boolean? = null,
    val stepId: String? = null
)
