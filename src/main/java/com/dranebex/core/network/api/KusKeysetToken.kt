/*
 * Holds a nullable publish key, subscribe key and token for JSON mapping.
 */
package com.dranebex.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusKeysetToken(
    var publishKey: String?,
    var subscribeKey: String?,
    var token: String?,
)
