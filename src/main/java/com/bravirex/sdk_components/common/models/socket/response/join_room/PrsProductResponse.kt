/*
 * Decodes a product, mapping its webContainerConfig JSON object to the prsConfigResponse property
 * alongside the product name.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PrsProductResponse(
    val name: String,
    @SerialName("webContainerConfig") val prsConfigResponse: PrsConfigResponse
)
