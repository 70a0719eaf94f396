/*
 * Serializable pair of SDK type and version strings for analytics payloads.
 */
package com.bravirex.sdk_components.analytics.events.wrappedEvent

@kotlinx.serialization.Serializable
class SdkAnalyticsData(
    val type: String,
    val version: String,
)
