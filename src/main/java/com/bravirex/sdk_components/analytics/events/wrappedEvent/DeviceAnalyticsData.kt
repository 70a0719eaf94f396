/*
 * Serializable pair of device name and model strings for analytics payloads.
 */
package com.bravirex.sdk_components.analytics.events.wrappedEvent

@kotlinx.serialization.Serializable
class DeviceAnalyticsData(
    val name: String,
    val model: String,
)
