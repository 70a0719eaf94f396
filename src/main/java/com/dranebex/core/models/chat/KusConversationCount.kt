/*
 * Holds four conversation counts read from JSON; each is null when it is absent or null there.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusConversationCount(
    val all: Double?,
    val done: Double?,
    val open: Double?,
    val snoozed: Double?
)
