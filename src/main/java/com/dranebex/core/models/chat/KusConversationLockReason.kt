package com.dranebex.core.models.chat

import fw.JsonClass

/**
 * Enum defining the reason why a chat conversation was locked.
 */
@JsonClass(generateAdapter = false)
internal enum class KusConversationLockReason(
    val value: String
) {
    /**
     * Each value is the constant name in lower case.
     */
    CUSTOMER_ENDED("customer_ended"),
    USER_ENDED("user_ended"),
    TIMED_OUT("timed_out")
}
