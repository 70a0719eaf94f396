package com.dranebex.core.models.chat

import fw.d_2

/**
 * Every count is nullable, so a key missing from the JSON yields null rather than failing.
 */
@d_2(generateAdapter = true)
internal data class KusConversationCount(
    val all: Double?,
    val done: Double?,
    val open: Double?,
    val snoozed: Double?
)
