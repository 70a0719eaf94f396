/*
 * Declares the real-time operations the chat repositories call. KusChatMessageRepositoryImpl, for
 * example, sends typing status to a channel name taken from the conversation's channel info. It
 * marks delivery by combining fetchAllChannelList, fetchMessagesWithoutDeliveryAction and
 * markAsDelivered. Most calls suspend and report outcomes as KusResult or nullable values.
 */
package com.dranebex.core.network.services

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.pubnub.KusPresenceEvent

/**
 * The real-time side of chat (PubNub): subscriptions, history, unread counts, typing, receipts and
 * push registration. KusPubnubService implements it.
 */
internal interface KusPubnubApi {
    fun channelIdFromChannelName(channelName: String): String
    suspend fun checkOrSubscribe()
    suspend fun registerDeviceToken(deviceToken: String): KusResult<Boolean>
    suspend fun deregisterDeviceForPushNotifications(): KusResult<Boolean>
    suspend fun fetchActiveChannelList(): KusResult<List<String>>
    /**
     * Nullable at two levels; the repository reads it as ?.dataOrNull.orEmpty(), so either null
     * means no channels.
     */
    suspend fun fetchAllChannelList(): KusResult<List<String>?>?
    suspend fun fetchMessagesWithoutDeliveryAction(channelName: String): Pair<String, List<KusChatMessage?>>?
    suspend fun fetchUnreadCountMap(): Map<String, Int>?
    suspend fun getChatHistory(channelName: String, startTimeToken: Long?): KusResult<List<Any>>
    suspend fun getLastReadTimestamp(channelNames: List<String>): Map<String, Long>?
    suspend fun initAndSubscribe(): Boolean
    /**
     * Takes a message's PubNub timetoken, not its id; the repository calls it only after the API
     * has accepted the delivery.
     */
    suspend fun markAsDelivered(messageTimeToken: Long, channelName: String)
    fun resetPubnub()
    fun sendPresenceActivity(presence: KusPresenceEvent)
    suspend fun addSatisfactionRating(satisfaction: KusSatisfaction, channelName: String)
    suspend fun sendTypingStatus(typingStatus: KusTypingStatus, channelName: String): KusResult<Boolean>
    suspend fun storeReadReceipt(channelName: String): KusResult<Boolean>
    fun subscribeChannel(name: String)
    fun unsubscribeChannel(name: String)
}
