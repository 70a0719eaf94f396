package com.garsatia.core.model

import kotlinx.serialization.Serializable

/**
 * Where and when an event happened: platform, device, session, page and time in milliseconds.
 */
@Serializable
data class EventMeta(
    val platform: String,
    val deviceId: String?,
    val sessionId: String?,
    val pageTitle: String?,
    val timestamp: Long
)
