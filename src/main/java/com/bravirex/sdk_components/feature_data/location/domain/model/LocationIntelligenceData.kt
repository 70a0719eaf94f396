/*
 * Holds one location reading with device details; kotlinx.serialization can encode and decode it.
 */
package com.bravirex.sdk_components.feature_data.location.domain.model

import kotlinx.serialization.Serializable

/**
 * Accuracy, latitude and longitude may be null; the other fields are required.
 */
@Serializable
data class LocationIntelligenceData(
    val accuracy: Float?,
    val latitude: Float?,
    val longitude: Float?,
    val device: String,
    val version: String,
    val browser: String,
    val timestamp: Long,
    val platform: String
)
