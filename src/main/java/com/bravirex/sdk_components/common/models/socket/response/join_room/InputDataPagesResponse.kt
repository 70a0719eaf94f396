/*
 * Carries one optional front flag, which decodes to null when the serialized input omits it.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

@Serializable
data class InputDataPagesResponse(
    val front : Boolean? = null
)
