/*
 * Serializable screen size, with width and height as plain integers that are not range-checked.
 */
package com.bravirex.sdk_components.analytics.events.wrappedEvent

@kotlinx.serialization.Serializable
class ScreenAnalyticsData(
    val width: Int,
    val height: Int,
)
