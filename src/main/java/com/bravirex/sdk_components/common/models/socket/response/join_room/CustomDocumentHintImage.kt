/*
 * Wraps a single required publicUrl string, so JSON that lacks that key fails to decode.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CustomDocumentHintImage(
    @SerialName("publicUrl") val publicUrl: String,
)
