/*
 * Holds one map of string keys to arbitrary values, serialized through a generated Moshi adapter.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusConversationDescribeNetworkPostBody(
    val custom: Map<String, Any>
)
