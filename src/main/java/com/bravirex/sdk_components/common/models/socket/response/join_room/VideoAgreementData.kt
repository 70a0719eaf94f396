/*
 * Serializable payload describing the video agreement step of a join-room response.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so all three keys must be present to decode.
 */
@Serializable
internal data class VideoAgreementData(
    @SerialName("script")
    val videoConsentText: String,

    @SerialName("textMatching")
    val textMatching: Float,

    @SerialName("language")
    val language: String,
)
