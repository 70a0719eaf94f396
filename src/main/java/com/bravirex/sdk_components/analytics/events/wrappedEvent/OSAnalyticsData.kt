/*
 * Serializable pair of operating system name and version strings for analytics payloads.
 */
package com.bravirex.sdk_components.analytics.events.wrappedEvent

@kotlinx.serialization.Serializable
class OSAnalyticsData(
    val name: String,
    val version: String,
)
