// Stand-in for the PubNub Kotlin client's message action event (com.pubnub:pubnub-kotlin is not served here).
package com.pubnub.api.models.consumer.pubsub.message_actions

import com.pubnub.api.models.consumer.message_actions.PNMessageAction

data class PNMessageActionResult(val event: String, val channel: String, val messageAction: PNMessageAction)
