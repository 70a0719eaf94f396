/*
 * Pairs the decoded step and settings parts of a build configuration.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both keys are required when decoding, since neither property has a default.
 */
@Serializable
data class PrsBuildConfigResponse(
    @SerialName("step") val stepResponse: PrsStepResponse,
    @SerialName("settings") val settingsResponse: PrsSettingsResponse
)
