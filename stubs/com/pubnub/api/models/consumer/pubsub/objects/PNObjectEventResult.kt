// Stand-in for the PubNub Kotlin client's objects event (com.pubnub:pubnub-kotlin is not served here).
package com.pubnub.api.models.consumer.pubsub.objects

data class PNObjectEventResult(val channel: String)
