/*
 * Decodes an optional privacyPolicyUri string, which stays null when the key is absent.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

@kotlinx.serialization.Serializable()
data class SdkConfigResponse(
    @kotlinx.serialization.SerialName(value = "privacyPolicyUri") val privacyPolicyUri: String? = null
)
