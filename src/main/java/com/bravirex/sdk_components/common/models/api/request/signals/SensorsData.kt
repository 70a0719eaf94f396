/*
 * Serializable sensor availability flags; each defaults to null, so a null value stays distinct
 * from false.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

@kotlinx.serialization.Serializable
data class SensorsData(
    val isAccelerometerAvailable: Boolean? = null,
    val isGyroAvailable: Boolean? = null,
    val isMagnetometerAvailable: Boolean? = null,
    val isDeviceMotionAvailable: Boolean? = null
)
