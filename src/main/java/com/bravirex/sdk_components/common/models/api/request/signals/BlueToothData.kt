/*
 * Serializable Bluetooth availability flag, null unless set.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BlueToothData(
    @SerialName("available")
    val isAvailable: Boolean? = null
)
