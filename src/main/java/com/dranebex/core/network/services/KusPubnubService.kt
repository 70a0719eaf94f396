package com.dranebex.core.network.services

internal const val KUS_PUBNUB_CHANNEL_COUNT_MAXIMUM = 100
/**
 * 7.5 × 60 × 1000 = 450000.0, kept as a Double.
 */
private val sevenAndAHalfMinutesToMilliseconds = (7.5 * 60 * 1000)
internal const val KUS_PUBNUB_SYSTEM_UUID = "system"
