/*
 * Decodes settings as a plain list of input strings.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

@Serializable
data class PrsSettingsResponse(
    val inputs: List<String>
)
