package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.Serializable

/**
 * The carrier section of the signals; name and country stay null without a SIM.
 */
@Serializable
data class CarrierData(
    val isVoip: Boolean? = null,
    val name: String? = null,
    val isoCountryCode: String? = null
)
