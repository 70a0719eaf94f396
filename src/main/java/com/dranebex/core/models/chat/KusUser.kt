/*
 * Four nullable properties, with id and rawJson mutable, each defaulting to null.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusUser(
    var id: String? = null,
    var rawJson: Any? = null,
    val displayName: String? = null,
    val avatarUrl: String? = null
)
