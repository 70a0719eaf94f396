/*
 * Serializable audio signal whose output volume is an optional string, null by default.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.Serializable

@Serializable
data class AudioData(
    val currentAudioOutputVolume: String? = null
)
