package com.dranebex.core.models.chat

import com.squareup.moshi.Json

/**
 * Typing signal exchanged over the meta channel; anything unreadable is TYPING_UNKNOWN.
 */
enum class KusTypingStatus {
    @Json(name = "typing-started") USER_TYPING_STARTED,
    @Json(name = "typing-ended") USER_TYPING_ENDED,
    @Json(name = "customer-typing-started") CUST_TYPING_STARTED,
    @Json(name = "customer-typing-ended") CUST_TYPING_ENDED,
    TYPING_UNKNOWN
}
