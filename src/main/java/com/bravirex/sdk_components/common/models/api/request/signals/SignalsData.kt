/*
 * Groups twelve categories of device signal readings into one serializable object, each Kotlin
 * property written under a shorter JSON key from its SerialName, so discData appears as disk.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property is nullable or has a default, so every group must be given at construction and be
 * present when decoding.
 */
@Serializable
data class SignalsData(
    @SerialName("device")
    val deviceData: DeviceData,
    @SerialName("bluetooth")
    val bluetoothData: BlueToothData,
    @SerialName("network")
    val networkData: NetworkData,
    @SerialName("locale")
    val localData: LocalData,
    @SerialName("carrier")
    val carrierData: CarrierData,
    @SerialName("hardware")
    val hardwareData: HardwareData,
    @SerialName("screen")
    val screenData: ScreenData,
    @SerialName("sensors")
    val sensorsData: SensorsData,
    @SerialName("audio")
    val audioData: AudioData,
    @SerialName("disk")
    val discData: DiscData,
    @SerialName("battery")
    val batteryData: BatteryData,
    @SerialName("application")
    val applicationData: ApplicationData,
)
