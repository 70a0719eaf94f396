/*
 * Decodes an IP validation reply; a missing allowedRegions key yields null, not an empty list.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

@Serializable
internal data class IpValidationResponse(
    val allowedRegions: List<AllowedRegionsCountryResponse>? = null
)
