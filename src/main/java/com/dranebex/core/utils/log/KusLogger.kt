package com.dranebex.core.utils.log

/**
 * Local log of the chat SDK, filtered by the configured log level.
 */
internal interface KusLogger {
    fun kusLogInfo(info: String, e: Exception? = null)
    fun kusLogPubnub(info: String)
    fun kusLogError(info: String, e: Exception? = null)
    fun kusLogDebug(info: String)
}

/**
 * Remote error report of the chat SDK.
 */
internal interface KusRemoteLogger {
    fun logError(tag: String, message: String, e: Exception? = null)
}
