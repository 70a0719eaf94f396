/*
 * Holds front and back image URLs; the frontUrl key must be present but may be null.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

@Serializable
internal data class DynamicInputExtractImages(
    val frontUrl: String?,
    val backUrl: String? = null
)
