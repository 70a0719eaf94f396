package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

/** One allowed region of the flow's IP validation; regions without a country code are skipped. */
@Serializable
internal data class AllowedRegionsCountryResponse(
    val countryCode: String? = null
)
