/*
 * Holds location settings whose JSON keys mandatory, accuracy and timeout map onto longer property
 * names.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so all three keys must be present.
 */
@Serializable
data class LocationAccuracyParams(
    @SerialName("mandatory")
    val isLocationFlowMandatory: Boolean,
    @SerialName("accuracy")
    val locationAccuracy: Float,
    @SerialName("timeout")
    val timeOutInSeconds: Int
)
