/*
 * Decodes three optional string fields from JSON using kotlinx.serialization.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so missing keys still decode, and the timestamps stay as raw
 * strings.
 */
@Serializable
data class CreateVerificationErrorResponseData(
    @SerialName("mode") val mode: String? = null,
    @SerialName("expiredAt") val expiredAt: String? = null,
    @SerialName("createdAt") val createdAt: String? = null,
)
