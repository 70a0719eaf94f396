/*
 * Turns PubNub message, signal, history and fetch results into app models with Moshi. Each
 * converter renders the payload to a string and parses it. A failure is caught and logged, and the
 * converter then returns null, skips the entry or returns a fallback. Chat messages and
 * satisfactions also get the PubNub timetoken attached.
 */
package com.dranebex.core.models.pubnub

import com.dranebex.core.KusServiceLocator
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationMerge
import com.dranebex.core.models.chat.KusConversationMergeData
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.pubnub.api.models.consumer.history.PNFetchMessageItem
import com.pubnub.api.models.consumer.history.PNFetchMessagesResult
import com.pubnub.api.models.consumer.history.PNHistoryResult
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNSignalResult
import com.squareup.moshi.Moshi

/**
 * This shared Moshi instance is read from the service locator once, when the file's members are
 * first used.
 */
private val moshi: Moshi = KusServiceLocator.getMoshi()

internal fun PNMessageResult.getMessageEvent(): KusPubnubMessageEvent? =
    try {
        // A parse exception is logged and turns into null rather than propagating.
        moshi.adapter(KusPubnubMessageEvent::class.java).fromJson(message.toString())
    } catch (e: Exception) {
        KusLog.kusLogError("Exception while converting PNMessageResult getMessageEvent", e)
        null
    }

internal fun PNMessageResult.asChatMessage(): KusChatMessage? =
    convertToChatMessage(message.toString(), timetoken)

internal fun PNMessageResult.asConversation(): KusConversation? =
    try {
       moshi.adapter(KusConversation::class.java).fromJson(message.toString())
    } catch (e: Exception) {
        KusLog.kusLogError("Exception while converting PNMessageResult asConversation", e)
        null
    }

internal fun PNMessageResult.asKusConversationMergeData(): KusConversationMergeData? =
    try {
        // The payload is a wrapper, and only its data is returned. A null wrapper or null data
        // gives null.
        moshi.adapter(KusConversationMerge::class.java).fromJson(message.toString())?.data
    } catch (e: Exception) {
        KusLog.kusLogError("Exception while converting PNMessageResult asKusModel", e)
        null
    }

/**
 * Builds a mixed list of chat messages and satisfactions in history order. Entries of other model
 * types, or entries that fail to convert, are left out.
 */
internal fun PNHistoryResult.asList(): List<Any> {
    val messages = mutableListOf<Any>()
    val adapter = moshi.adapter(KusObjectBaseModel::class.java)

    this.messages.forEach {
        try {
            // Each entry is parsed twice: first as the base model to read its type, then as the
            // specific model. A null parse or null data skips the entry without logging.
            adapter.fromJson(it.entry.toString())?.data?.let { model ->
                when (model.type) {
                    KusModelType.CHAT_MESSAGE -> {
                        convertToChatMessage(it.entry.toString(), it.timetoken)?.run {
                            messages.add(this)
                        }
                    }
                    KusModelType.SATISFACTION_RESPONSE -> {
                        convertToSatisfaction(it.entry.toString(), it.timetoken)?.run {
                            messages.add(this)
                        }
                    }
                    else ->
                        KusLog.kusLogDebug("Chat history contains message of invalid model ${model.type}")
                }
            }
        } catch (e: Exception) {
            // The failure is logged remotely and locally, and the loop goes on to the next entry.
            KusRemoteLog.logError("KusPubnubModelConverters", "Exception while converting pubnub chat history", e)
            KusLog.kusLogError("Exception while converting pubnub chat history", e)
        }
    }

    return messages
}


internal fun PNHistoryResult.asListOfClosedConversation() : List<KusConversation> {
    val adapter = moshi.adapter(KusConversation::class.java)
    val conversationList =
        messages.map {
            try {
                adapter.fromJson(it.entry.toString())
            } catch (e: Exception) {
                KusLog.kusLogInfo("Exception while converting PNHistoryResult asListOfClosedConversation", e)
                null
            }
        }.filterNotNull()
    return conversationList.toList()
}

/**
 * Maps each channel to the timetoken of its last message whose eventType is "read". When there are
 * several such messages, the last one in iteration order overwrites the earlier ones.
 */
internal fun PNFetchMessagesResult.asMapOfChannelWithTimeToken(customerId: String) : Map<String, Long>  {
    val conversationListReadTS = mutableMapOf<String, Long>()

    for (channel in channels.entries) {
        for (message in channel.value) {
            try {
                // A missing eventType key or a non-object message throws here. The exception is
                // caught below and only that message is skipped.
                if (message.message.asJsonObject.get("eventType").asString == "read") {
                    // The characters at indices 3 to 7 are removed, so "abcdefghij" becomes
                    // "abcij". A channel name shorter than 8 characters throws, and that message
                    // is skipped.
                    val channelToSend = channel.key.removeRange(3, 8)
                    conversationListReadTS[channelToSend] = message.timetoken
                }
            } catch (e: Exception) {
                KusLog.kusLogInfo("Exception while converting PNFetchMessagesResult asMapOfChannelWithTimeToken", e)
            }
        }
    }
    return conversationListReadTS
}

internal fun PNMessageResult.asSatisfaction(): KusSatisfaction? =
    convertToSatisfaction(message.toString(), timetoken)

/**
 * The timetoken may be null and is passed to setPubnubTimetoken as it is.
 */
private fun convertToChatMessage(string: String, timetoken: Long?): KusChatMessage? =
    try {
        moshi.adapter(KusChatMessage::class.java)
            .fromJson(string)
            ?.apply { setPubnubTimetoken(timetoken) }
    } catch (e: Exception) {
        KusLog.kusLogError("Exception while converting json asChatMessage", e)
        null
    }

private fun convertToSatisfaction(string: String, timetoken: Long?) =
    if (timetoken != null) {
        try {
            moshi.adapter(KusSatisfaction::class.java)
                .fromJson(string)
                ?.apply { setTimetoken(timetoken) }
        } catch (e: Exception) {
            KusLog.kusLogError("Exception while converting json asSatisfaction", e)
            null
        }
    } else {
        KusLog.kusLogError("Exception while converting json asSatisfaction. Timetoken is null")
        null
    }

internal fun PNFetchMessageItem.asChatMessage(): KusChatMessage? =
    convertToChatMessage(message.toString(), timetoken)

/**
 * Never returns null: a null parse result or an exception both give TYPING_UNKNOWN.
 */
internal fun PNSignalResult.asTypingStatus() =
    try {
        moshi.adapter(KusTypingStatus::class.java)
            .fromJson(message.toString())
            ?: KusTypingStatus.TYPING_UNKNOWN
    } catch (e: Exception) {
        KusLog.kusLogError("Exception while converting PNSignalResult asTypingStatus", e)
        KusTypingStatus.TYPING_UNKNOWN
    }
