/*
 * Carries three string fields decoded from a socket response by kotlinx.serialization.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

/**
 * A missing iconUri or translationsUri makes decoding fail, while a missing params becomes null.
 */
@kotlinx.serialization.Serializable()
data class PrsStepResponse(
    @kotlinx.serialization.SerialName(value = "iconUri") val iconUri: String,
    @kotlinx.serialization.SerialName(value = "translationsUri") val translationsUri: String,
    @kotlinx.serialization.SerialName(value = "params") val params: String? = null
)
