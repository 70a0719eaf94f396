/*
 * Wraps one location reading under a single data field for serialization.
 */
package com.bravirex.sdk_components.feature_data.location.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class LocationIntelligenceRequestBody(
    val data: LocationIntelligenceData
)
