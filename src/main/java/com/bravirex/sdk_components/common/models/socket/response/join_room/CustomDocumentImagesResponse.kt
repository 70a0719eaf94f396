/*
 * Pairs a required front CustomDocumentHintImage with an optional back one, which defaults to null
 * so input without it still decodes.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CustomDocumentImagesResponse(
    @SerialName("front") val front: CustomDocumentHintImage,
    @SerialName("back") val back: CustomDocumentHintImage? = null
)
