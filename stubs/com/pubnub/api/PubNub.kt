// Stand-in for the PubNub Kotlin client (com.pubnub:pubnub-kotlin is not served, and PubNub's
// real-time servers can't be had here). The clients of one process share an in-memory network:
// publish and signal reach the listeners of every client subscribed to the channel (directly or
// through a channel group); stored messages serve history, fetchMessages and messageCounts; message
// actions attach to stored messages; push registrations are kept per device. Members: those the
// chat SDK calls.
package com.pubnub.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.enums.PNPushType
import com.pubnub.api.models.consumer.PNBoundedPage
import com.pubnub.api.models.consumer.PNPublishResult
import com.pubnub.api.models.consumer.channel_group.PNChannelGroupsAllChannelsResult
import com.pubnub.api.models.consumer.history.PNFetchMessageItem
import com.pubnub.api.models.consumer.history.PNFetchMessagesResult
import com.pubnub.api.models.consumer.history.PNHistoryItemResult
import com.pubnub.api.models.consumer.history.PNHistoryResult
import com.pubnub.api.models.consumer.history.PNMessageCountResult
import com.pubnub.api.models.consumer.message_actions.PNMessageAction
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNSignalResult
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult
import java.util.concurrent.CopyOnWriteArrayList

class PubNub(val configuration: PNConfiguration) {
    private val listeners = CopyOnWriteArrayList<SubscribeCallback>()
    private val channels = mutableSetOf<String>()
    private val channelGroups = mutableSetOf<String>()
    private var token: String? = null

    private class Stored(val channel: String, val message: JsonElement, val publisher: String, val timetoken: Long) {
        val actions = mutableListOf<PNMessageAction>()
    }

    private object Network {
        val stored = mutableListOf<Stored>()
        val clients = CopyOnWriteArrayList<PubNub>()
        val groups = mutableMapOf<String, MutableSet<String>>()
        val push = mutableMapOf<String, MutableSet<String>>()
        private var last = 0L

        @Synchronized
        fun nextTimetoken(): Long {
            last = maxOf(last + 1, System.currentTimeMillis() * 10000)
            return last
        }

        fun receivers(channel: String) = clients.filter { client ->
            channel in client.channels || client.channelGroups.any { channel in groups[it].orEmpty() }
        }

        fun messages(channel: String) = synchronized(stored) { stored.filter { it.channel == channel } }
    }

    /**
     * The token is kept but no call ever checks it, unlike PubNub, whose servers allow or refuse
     * each request by the token's grants.
     */
    fun setToken(token: String?) {
        this.token = token
    }

    fun addListener(listener: SubscribeCallback) {
        listeners += listener
    }

    /**
     * withPresence is ignored and no status reaches the listeners, unlike PubNub, which reports a
     * connected status after subscribing and, with presence, sends join events.
     */
    fun subscribe(
        channels: List<String> = emptyList(),
        channelGroups: List<String> = emptyList(),
        withPresence: Boolean = false
    ) {
        this.channels += channels
        this.channelGroups += channelGroups
        if (this !in Network.clients) Network.clients += this
    }

    fun unsubscribe(channels: List<String> = emptyList(), channelGroups: List<String> = emptyList()) {
        this.channels -= channels.toSet()
        this.channelGroups -= channelGroups.toSet()
    }

    fun unsubscribeAll() {
        channels.clear()
        channelGroups.clear()
        Network.clients -= this
    }

    /**
     * Every subscribed client's listeners, the publisher's own included, are called on the thread
     * that runs async, before the publish callback; the PubNub client instead delivers messages
     * from its subscribe loop on other threads.
     */
    fun publish(channel: String, message: Any, shouldStore: Boolean? = null) = Endpoint<Unit, PNPublishResult> {
        val json = Gson().toJsonTree(message)
        val timetoken = Network.nextTimetoken()
        if (shouldStore != false) {
            synchronized(Network.stored) { Network.stored += Stored(channel, json, configuration.uuid, timetoken) }
        }
        Network.receivers(channel).forEach { client ->
            client.listeners.forEach { it.message(client, PNMessageResult(channel, json, configuration.uuid, timetoken)) }
        }
        PNPublishResult(timetoken)
    }

    fun signal(channel: String, message: Any) = Endpoint<Unit, PNPublishResult> {
        val json = Gson().toJsonTree(message)
        val timetoken = Network.nextTimetoken()
        Network.receivers(channel).forEach { client ->
            client.listeners.forEach { it.signal(client, PNSignalResult(channel, json, configuration.uuid, timetoken)) }
        }
        PNPublishResult(timetoken)
    }

    /** Up to count messages older than start (and not older than end), oldest first. */
    fun history(
        channel: String,
        start: Long? = null,
        end: Long? = null,
        count: Int = 100,
        includeTimetoken: Boolean = false
    ) = Endpoint<Unit, PNHistoryResult> {
        PNHistoryResult(page(Network.messages(channel), start, end, count).map {
            PNHistoryItemResult(it.message, if (includeTimetoken) it.timetoken else null)
        })
    }

    fun fetchMessages(
        channels: List<String>,
        page: PNBoundedPage = PNBoundedPage(),
        includeMessageActions: Boolean = false
    ) = Endpoint<Unit, PNFetchMessagesResult> {
        val limit = page.limit ?: if (channels.size > 1) 25 else 100
        PNFetchMessagesResult(channels.associateWith { channel ->
            page(Network.messages(channel), page.start, page.end, limit).map { stored ->
                val actions = if (includeMessageActions) {
                    stored.actions.groupBy { it.type }.mapValues { (_, byType) -> byType.groupBy { it.value } }
                } else null
                PNFetchMessageItem(stored.publisher, stored.message, stored.timetoken, actions)
            }
        }.filterValues { it.isNotEmpty() })
    }

    /** Messages newer than each channel's timetoken (a single timetoken serves every channel). */
    fun messageCounts(channels: List<String>, channelsTimetoken: List<Long>) = Endpoint<Unit, PNMessageCountResult> {
        if (channelsTimetoken.size != 1 && channelsTimetoken.size != channels.size) {
            throw PubNubException("Channels and timetokens differ in number")
        }
        PNMessageCountResult(channels.withIndex().associate { (i, channel) ->
            val since = channelsTimetoken[if (channelsTimetoken.size == 1) 0 else i]
            channel to Network.messages(channel).count { it.timetoken > since }.toLong()
        })
    }

    fun listChannelsForChannelGroup(channelGroup: String) = Endpoint<Unit, PNChannelGroupsAllChannelsResult> {
        PNChannelGroupsAllChannelsResult(synchronized(Network.groups) { Network.groups[channelGroup].orEmpty().toList() })
    }

    /** What the chat service does for each conversation: its channel joins the customer's group. */
    fun addChannelsToChannelGroup(channels: List<String>, channelGroup: String) = Endpoint<Unit, Unit> {
        synchronized(Network.groups) { Network.groups.getOrPut(channelGroup) { mutableSetOf() } += channels }
    }

    fun addMessageAction(channel: String, messageAction: PNMessageAction) = Endpoint<Unit, PNMessageAction> {
        val stored = Network.messages(channel).find { it.timetoken == messageAction.messageTimetoken }
            ?: throw PubNubException("No message with timetoken ${messageAction.messageTimetoken}")
        messageAction.uuid = configuration.uuid
        messageAction.actionTimetoken = Network.nextTimetoken()
        synchronized(Network.stored) { stored.actions += messageAction }
        Network.receivers(channel).forEach { client ->
            client.listeners.forEach { it.messageAction(client, PNMessageActionResult("added", channel, messageAction)) }
        }
        messageAction
    }

    /**
     * Registrations are only recorded; publish never reads them, so no push notification is ever
     * sent, unlike PubNub, which forwards the push payloads of published messages to registered
     * devices.
     */
    fun addPushNotificationsOnChannels(pushType: PNPushType, channels: List<String>, deviceId: String) =
        Endpoint<Unit, Unit> { synchronized(Network.push) { Network.push.getOrPut("$pushType:$deviceId") { mutableSetOf() } += channels } }

    fun removePushNotificationsFromChannels(pushType: PNPushType, channels: List<String>, deviceId: String) =
        Endpoint<Unit, Unit> { synchronized(Network.push) { Network.push["$pushType:$deviceId"]?.removeAll(channels.toSet()) } }

    fun removeAllPushNotificationsFromDeviceWithPushToken(pushType: PNPushType, deviceId: String) =
        Endpoint<Unit, Unit> { synchronized(Network.push) { Network.push.remove("$pushType:$deviceId") } }

    private fun page(messages: List<Stored>, start: Long?, end: Long?, limit: Int) =
        messages.filter { (start == null || it.timetoken < start) && (end == null || it.timetoken >= end) }
            .takeLast(limit)
}
