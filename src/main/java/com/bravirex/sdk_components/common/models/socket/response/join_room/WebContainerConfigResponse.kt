/*
 * Decodes one web container entry from the join-room response, renaming keys such as iconUri.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The nullable URI fields have no default and so, under default Json settings, must appear even as
 * null. Only order may be omitted.
 */
@Serializable
internal data class WebContainerConfigResponse(
    @SerialName( "inputId")
    val inputID: String,

    @SerialName( "iconUri")
    val iconURI: String?,

    @SerialName( "retrievingUri")
    val retrievingURI: String?,

    @SerialName( "translationUri")
    val translationURI: String?,

    @SerialName( "order")
    val order: String? = null
)
