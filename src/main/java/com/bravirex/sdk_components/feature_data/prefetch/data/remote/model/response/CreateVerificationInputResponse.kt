/*
 * Holds one input entry of a verification response, reading its JSON "data" object into
 * createVerificationInputDataResponse; both fields default to null.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CreateVerificationInputResponse(
    val id: String? = null,
    @SerialName(value = "data")
    val createVerificationInputDataResponse: CreateVerificationInputDataResponse? = null
)
