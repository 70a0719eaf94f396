// Stand-in for the PubNub Kotlin client's listener type (com.pubnub:pubnub-kotlin is not served here).
package com.pubnub.api.callbacks

import com.pubnub.api.PubNub
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import com.pubnub.api.models.consumer.pubsub.PNSignalResult
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult
import com.pubnub.api.models.consumer.pubsub.objects.PNObjectEventResult

abstract class SubscribeCallback {
    /**
     * This stub's PubNub never calls status, presence or objects; only message, signal and
     * messageAction are delivered.
     */
    abstract fun status(pubnub: PubNub, pnStatus: PNStatus)
    open fun message(pubnub: PubNub, pnMessageResult: PNMessageResult) {}
    open fun presence(pubnub: PubNub, pnPresenceEventResult: PNPresenceEventResult) {}
    open fun signal(pubnub: PubNub, pnSignalResult: PNSignalResult) {}
    open fun messageAction(pubnub: PubNub, pnMessageActionResult: PNMessageActionResult) {}
    open fun objects(pubnub: PubNub, objectEvent: PNObjectEventResult) {}
}
