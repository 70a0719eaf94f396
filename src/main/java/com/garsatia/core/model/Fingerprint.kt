package com.garsatia.core.model

/**
 * What the SDK collects about the device and sends with a fingerprint event.
 */
@kotlinx.serialization.Serializable
data class Fingerprint(
    val screenInfo: ScreenInfo? = null,
    val timezoneInfo: TimezoneInfo? = null,
    val networkInfo: NetworkInfo? = null,
    val carrierInfo: CarrierInfo? = null,
    val biometricProperties: BiometricProperties? = null,
    val isEmulator: Boolean? = null,
    val isRooted: Boolean? = null
)
