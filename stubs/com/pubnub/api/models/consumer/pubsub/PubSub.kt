// Stand-in for the PubNub Kotlin client's live event results (com.pubnub:pubnub-kotlin is not served here).
package com.pubnub.api.models.consumer.pubsub

import com.google.gson.JsonElement

data class PNMessageResult(
    val channel: String,
    val message: JsonElement,
    val publisher: String?,
    val timetoken: Long?
)

data class PNSignalResult(
    val channel: String,
    val message: JsonElement,
    val publisher: String?,
    val timetoken: Long?
)

data class PNPresenceEventResult(val event: String?, val uuid: String?, val channel: String?)
