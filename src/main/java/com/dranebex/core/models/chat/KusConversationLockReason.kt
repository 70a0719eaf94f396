package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/**
 * Enum defining the reason why a chat conversation was locked.
 */
@JsonClass(generateAdapter = false)
enum class KusConversationLockReason(
    val value: String
) {
    /**
     * Each value is the constant name in lower case.
     */
    CUSTOMER_ENDED("customer_ended"),
    USER_ENDED("user_ended"),
    TIMED_OUT("timed_out")
}
