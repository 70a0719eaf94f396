/*
 * Serializable request body whose mutable data field starts as null until it is assigned.
 */
package com.bravirex.sdk_components.feature_data.document.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class DocConsentRequestBody(
    var data: Data? = null
)
