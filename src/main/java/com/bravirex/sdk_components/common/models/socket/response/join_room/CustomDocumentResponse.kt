/*
 * Holds one custom document entry decoded by kotlinx.serialization, with SerialName mapping JSON
 * keys such as type and example to other property names.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any key is missing.
 */
@Serializable
internal data class CustomDocumentResponse(
    @SerialName("isSkippable")
    val skippable: Boolean,
    @SerialName("example")
    val hintImages: CustomDocumentImagesResponse,
    val pages: Int,
    @SerialName("isSingleFile")
    val singleFile: Boolean,
    val name: String,
    val description: String,
    @SerialName("type")
    val id: String,
)
