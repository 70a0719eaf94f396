// Stand-in for the PubNub Kotlin client's history results (com.pubnub:pubnub-kotlin is not served here).
package com.pubnub.api.models.consumer.history

import com.google.gson.JsonElement
import com.pubnub.api.models.consumer.message_actions.PNMessageAction

data class PNHistoryItemResult(val entry: JsonElement, val timetoken: Long?)

data class PNHistoryResult(val messages: List<PNHistoryItemResult>)

data class PNFetchMessageItem(
    val uuid: String?,
    val message: JsonElement,
    val timetoken: Long,
    val actions: Map<String, Map<String, List<PNMessageAction>>>?
)

data class PNFetchMessagesResult(val channels: Map<String, List<PNFetchMessageItem>>)

data class PNMessageCountResult(val channels: Map<String, Long>)
