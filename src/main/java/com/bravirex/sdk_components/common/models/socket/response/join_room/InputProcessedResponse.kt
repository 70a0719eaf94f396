/*
 * Decodes a processed-input reply that nests InputProcessedData and InputProcessedError, with
 * every field nullable and defaulting to null.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

@Serializable
internal class InputProcessedResponse(
    val id: String? = null,
    val status: Int? = null,
    val group: Int? = null,
    val optional: Boolean? = null,
    val data: InputProcessedData? = null,
    val error: InputProcessedError? = null,
    val documentType: String? = null
)
