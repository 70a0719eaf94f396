package com.dranebex.core.models

import com.squareup.moshi.JsonClass

/**
 * @suppress
 *
 * The POST body used to identify a customer.
 */
@JsonClass(generateAdapter = true)
data class KusIdentityPostBody(
    val externalToken: String
)
