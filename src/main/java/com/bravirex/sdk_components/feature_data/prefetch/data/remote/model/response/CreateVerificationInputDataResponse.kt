package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response

import kotlinx.serialization.Serializable

/** The data of one input of a created verification: its consents, or the voice liveness text. */
@Serializable
internal data class CreateVerificationInputDataResponse(
    val consents: List<Consent>? = null,
    val text: String? = null
)
