// Stand-in for the PubNub Kotlin client's configuration, user id and exception
// (com.pubnub:pubnub-kotlin is not served here): the members the chat SDK sets and reads.
package com.pubnub.api

import com.pubnub.api.enums.PNLogVerbosity
import com.pubnub.api.enums.PNReconnectionPolicy

data class UserId(val value: String)

class PNConfiguration(var userId: UserId) {
    var publishKey: String = ""
    var subscribeKey: String = ""
    var secure: Boolean = true
    var logVerbosity: PNLogVerbosity = PNLogVerbosity.NONE
    var reconnectionPolicy: PNReconnectionPolicy = PNReconnectionPolicy.NONE
    var maximumReconnectionRetries: Int = -1
    var filterExpression: String = ""
    val uuid: String get() = userId.value
}

class PubNubException(message: String? = null) : Exception(message)
