// Stand-in for the PubNub Kotlin client's message action (com.pubnub:pubnub-kotlin is not served here).
package com.pubnub.api.models.consumer.message_actions

data class PNMessageAction(val type: String, val value: String, val messageTimetoken: Long) {
    var uuid: String? = null
    var actionTimetoken: Long? = null
}
