package com.dranebex.core.models

import com.squareup.moshi.JsonClass

/**
 * Error-reporting settings sent with the chat settings; android is the key for this platform.
 */
@JsonClass(generateAdapter = true)
data class KusSentryConfig(
    val android: String?
)
