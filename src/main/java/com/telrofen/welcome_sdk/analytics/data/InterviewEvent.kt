/*
 * Describes one analytics event. If the caller does not pass eventTimeStamp, it defaults to the
 * creation time in epoch milliseconds.
 */
package com.telrofen.welcome_sdk.analytics.data

data class InterviewEvent(
    val eventName: String,
    val moduleName: String? = null,
    val screenName: String? = null,
    val payload: Map<String, Any>? = null,
    val eventTimeStamp: Long? = System.currentTimeMillis()
)
