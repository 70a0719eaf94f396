/*
 * Holds the context sent with a wrapped analytics event. kotlinx.serialization writes the nested
 * SDK, OS, device and screen groups under the keys sdk, os, device and screen, and writes the flat
 * string fields under their own property names.
 */
package com.bravirex.sdk_components.analytics.events.wrappedEvent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class WrappedEventAnalyticsData(
    @SerialName("sdk")
    val sdkAnalyticsData: SdkAnalyticsData,
    @SerialName("os")
    val osAnalyticsData: OSAnalyticsData,
    val merchantId: String,
    val verificationId: String,
    val identityId: String,
    val deviceLocale: String,
    val applicationLocale: String,
    val uuid: String,
    val carrierName: String,
    @SerialName("device")
    val deviceAnalyticsData: DeviceAnalyticsData,
    @SerialName("screen")
    val screenAnalyticsData: ScreenAnalyticsData,
)
