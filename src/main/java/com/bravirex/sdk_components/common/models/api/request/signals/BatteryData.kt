/*
 * Serializable battery signal: level and state are optional strings, both null by default.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.Serializable

@Serializable
data class BatteryData(
    val level: String? = null,
    val state: String? = null
)
