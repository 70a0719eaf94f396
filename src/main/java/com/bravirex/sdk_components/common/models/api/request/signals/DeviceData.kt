package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.Serializable

/**
 * The device section of the signals: make, model, the vendor id, emulator flag and orientation.
 */
@Serializable
data class DeviceData(
    val manufacturer: String? = null,
    val model: String? = null,
    val identifierForVendor: String? = null,
    val isSimulator: Boolean? = null,
    val currentDeviceOrientation: String? = null
)
