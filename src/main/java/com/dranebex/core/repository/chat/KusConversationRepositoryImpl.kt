/*
 * Caches conversations in memory and tracks the unread count of each conversation and the set of
 * open conversation ids, publishing the total and a snapshot of the ids through LiveData. Network
 * methods switch to the IO dispatcher, call the client chat API and pass each returned
 * conversation through transformConversation before recording it with addOrReplace and setActive.
 * Failures are logged and returned as KusResult.Error, except in fetchActiveConversationIds and
 * markRead, which only log them. Each of the three mutable collections is guarded by synchronizing
 * on the collection itself, and LiveData is updated with postValue, so the methods can run on any
 * thread.
 */
package com.dranebex.core.repository.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChannelType
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationCreateNetworkPostBody
import com.dranebex.core.models.chat.KusConversationEndNetworkPostBody
import com.dranebex.core.models.chat.KusConversationLockReason
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody
import com.dranebex.core.network.api.KusClientChatApi
import com.dranebex.core.network.services.KusPubnubApi
import com.dranebex.core.utils.log.KusLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps the conversations fetched so far, the unread count of each and the ids of the open ones;
 * the request helpers beside this file (getConversationRequest, ...) do the single calls.
 */
internal class KusConversationRepositoryImpl(
    internal val service: KusClientChatApi,
    internal val userRepository: KusUserRepository,
    internal val pubnubService: KusPubnubApi,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : KusConversationRepository {

    /**
     * addOrReplace swaps out an entry with the same id instead of adding a second one. Guarded by
     * synchronized(_conversations).
     */
    internal val _conversations = mutableListOf<KusConversation>()
    /**
     * Unread count per conversation id, where a missing id reads as 0. Guarded by
     * synchronized(unreadCountMap).
     */
    private val unreadCountMap = mutableMapOf<String, Int>()
    /**
     * Guarded by its own monitor. Every change posts a copy of it to activeIds.
     */
    private val activeConversationIds = mutableSetOf<String>()
    /**
     * The sum of all per-conversation unread counts, posted by postUnreadCount.
     */
    private val unreadCount = MutableLiveData<Int>()
    private val activeIds = MutableLiveData<Set<String>>()

    /**
     * A null or unknown id gives 0, because the map has no null key and the elvis operator fills
     * in a missing entry.
     */
    internal fun getUnreadCountForConversation(conversationId: String?): Int =
        synchronized(unreadCountMap) { unreadCountMap[conversationId] ?: 0 }

    /**
     * The sum is read under the lock so that a concurrent write can't interleave. For example,
     * {a=2, b=3} posts 5, and an empty map posts 0.
     */
    private fun postUnreadCount() = unreadCount.postValue(synchronized(unreadCountMap) { unreadCountMap.values.sum() })

    /**
     * A null id changes nothing. toSet posts a fresh copy, so observers never hold the set that
     * later calls keep changing.
     */
    private fun setActive(conversationId: String?, active: Boolean) {
        conversationId ?: return
        synchronized(activeConversationIds) {
            if (active) activeConversationIds += conversationId else activeConversationIds -= conversationId
            activeIds.postValue(activeConversationIds.toSet())
        }
    }

    override suspend fun getConversation(conversationId: String) = getConversationRequest(conversationId)

    override fun observeUnreadCount(): LiveData<Int> = unreadCount

    override fun observeActiveConversationIds(): LiveData<Set<String>> = activeIds

    /**
     * The read and the write happen under one lock, so two concurrent increments can't both start
     * from the same old value. For example, 2 becomes 3 and 3 is returned. The nested lock on the
     * same monitor is reentrant. The total is posted after the lock is released.
     */
    override fun incrementUnreadCountInMap(conversationId: String): Int = synchronized(unreadCountMap) {
        (getUnreadCountForConversation(conversationId) + 1).also { unreadCountMap[conversationId] = it }
    }.also { postUnreadCount() }

    override suspend fun fetchConversation(conversationId: String) = fetchConversationRequest(conversationId)

    override suspend fun fetchConversations(page: Int, pageSize: Int, brandId: String?): KusResult<List<KusConversation>> =
        withContext(ioDispatcher) {
            try {
                // With a brandId, conversations of other brands are dropped, while conversations
                // with no brand always pass. For example, with "b1", brands "b1" and null stay and
                // "b2" goes. Each kept conversation is transformed and then cached, and they are
                // returned in server order.
                val conversations = service.getAllConversations(page, pageSize)
                    .filter { brandId == null || it.brandId == null || it.brandId == brandId }
                    .map { transformConversation(it) }
                conversations.forEach { addOrReplace(it) }
                KusResult.Success(conversations)
            } catch (e: Exception) {
                KusLog.kusLogError("Error while fetching conversations", e)
                KusResult.Error(e)
            }
        }

    override suspend fun fetchActiveConversationIds(brandId: String?) {
        withContext(ioDispatcher) {
            try {
                // Only the first page of up to ACTIVE_PAGE_SIZE is read, with the same brand
                // filter. Ids are only added here, so an id already in the set stays even if the
                // server no longer lists it.
                service.getActiveConversations(page = 1, pageSize = ACTIVE_PAGE_SIZE)
                    .filter { brandId == null || it.brandId == null || it.brandId == brandId }
                    .forEach { setActive(it.id, true) }
            } catch (e: Exception) {
                KusLog.kusLogError("Error while fetching active conversations", e)
            }
        }
    }

    override suspend fun createConversation(
        title: String,
        assistant: String?,
        brandId: String?,
        attributes: Map<String, Any?>?
    ): KusResult<KusConversation> = withContext(ioDispatcher) {
        try {
            // Null attribute values are dropped before the body is built, so the `!!` can't fail.
            // For example, {plan="pro", note=null} sends {plan="pro"}. A null map sends custom as
            // null.
            val body = KusConversationCreateNetworkPostBody(
                title = title,
                assistant = assistant,
                brand = brandId,
                custom = attributes?.filterValues { it != null }?.mapValues { it.value!! }
            )
            val conversation = transformConversation(service.createConversation(body))
            addOrReplace(conversation)
            setActive(conversation.id, true)
            KusResult.Success(conversation)
        } catch (e: Exception) {
            KusLog.kusLogError("Error while creating conversation", e)
            KusResult.Error(e)
        }
    }

    override suspend fun markConversationDeleted(conversation: KusConversation) {
        // Every cached entry with that id is removed and the id leaves the open set. The unread
        // count is left as it is.
        synchronized(_conversations) { _conversations.removeAll { it.id == conversation.id } }
        setActive(conversation.id, false)
    }

    override suspend fun markConversationEnded(conversation: KusConversation) {
        // The ended conversation stays cached with its new state but no longer counts as open.
        addOrReplace(conversation)
        setActive(conversation.id, false)
    }

    override suspend fun addOrReplace(conversation: KusConversation) {
        synchronized(_conversations) {
            // The search and the write share one lock. A match is replaced in place, keeping its
            // position; otherwise the conversation is appended.
            val index = _conversations.indexOfFirst { it.id == conversation.id }
            if (index >= 0) _conversations[index] = conversation else _conversations += conversation
        }
    }

    override suspend fun endConversation(conversationId: String): KusResult<KusConversation> = withContext(ioDispatcher) {
        // Sends the CUSTOMER_ENDED lock reason, then caches the server's copy and marks it not
        // open.
        try {
            val conversation = transformConversation(
                service.endConversation(
                    conversationId,
                    KusConversationEndNetworkPostBody(lockReason = KusConversationLockReason.CUSTOMER_ENDED.value)
                )
            )
            markConversationEnded(conversation)
            KusResult.Success(conversation)
        } catch (e: Exception) {
            KusLog.kusLogError("Error while ending conversation $conversationId", e)
            KusResult.Error(e)
        }
    }

    /**
     * Nothing is sent to reopen. The conversation is fetched, and only on success is it cached and
     * marked open. An error result is returned unchanged and leaves the state alone.
     */
    override suspend fun reopenConversation(conversationId: String): KusResult<KusConversation> =
        fetchConversation(conversationId).also { result ->
            if (result is KusResult.Success) {
                addOrReplace(result.data)
                setActive(conversationId, true)
            }
        }

    override suspend fun fetchUnreadCount(): KusResult<Map<String, Int>> = withContext(ioDispatcher) {
        try {
            // PubNub's map is used first. Session stats are asked only when PubNub returns null,
            // and a missing map counts as empty. If the PubNub call throws, there is no fallback;
            // the error is returned.
            val counts = pubnubService.fetchUnreadCountMap()
                ?: service.getSessionStats().sessionsWithUnreads.orEmpty()
            // Clearing and refilling under one lock replaces the whole map. Conversations absent
            // from the new counts therefore read as 0 afterwards.
            synchronized(unreadCountMap) {
                unreadCountMap.clear()
                unreadCountMap.putAll(counts)
            }
            postUnreadCount()
            KusResult.Success(counts)
        } catch (e: Exception) {
            KusLog.kusLogError("Error while fetching unread count", e)
            KusResult.Error(e)
        }
    }

    override suspend fun markRead(conversationId: String, messageIds: List<String>) {
        withContext(ioDispatcher) {
            try {
                // With no message ids the server call is skipped, but the read receipt is still
                // stored.
                if (messageIds.isNotEmpty()) {
                    service.markAsRead(conversationId, messageIds.joinToString(","))
                }
                // The receipt goes to the name of the conversation's meta channel. Nothing is
                // stored if the conversation or that channel isn't found.
                getConversation(conversationId).dataOrNull?.channelInfo?.data?.channels
                    ?.firstOrNull { it.type == KusChannelType.META_CONVERSATION.value }
                    ?.name?.let { pubnubService.storeReadReceipt(it) }
            } catch (e: Exception) {
                KusLog.kusLogError("Error while marking messages read in $conversationId", e)
            }
            // This runs outside the try, so the local count drops to 0 even when the calls above
            // failed.
            synchronized(unreadCountMap) { unreadCountMap[conversationId] = 0 }
            postUnreadCount()
        }
    }

    override suspend fun transformConversation(conversation: KusConversation) = transformConversationRequest(conversation)

    override suspend fun submitSatisfactionForm(
        conversationSatisfactionId: String,
        response: KusSatisfactionNetworkPostBody,
        conversationId: String
    ): KusResult<KusSatisfaction> = withContext(ioDispatcher) {
        submitSatisfactionFormRequest(conversationSatisfactionId, response)
    }

    override suspend fun describeConversation(
        conversationId: String,
        customAttributes: Map<String, Any?>
    ): KusResult<KusObjectBaseModel> = withContext(ioDispatcher) {
        // Null values are removed before the request, as in createConversation.
        describeConversationRequest(conversationId, customAttributes.filterValues { it != null }.mapValues { it.value!! })
    }

    /**
     * Each collection is cleared under its own lock, one after another. The observers then receive
     * 0 and an empty set.
     */
    override fun clear() {
        synchronized(_conversations) { _conversations.clear() }
        synchronized(unreadCountMap) { unreadCountMap.clear() }
        synchronized(activeConversationIds) { activeConversationIds.clear() }
        unreadCount.postValue(0)
        activeIds.postValue(emptySet())
    }

    private companion object {
        /**
         * The most open conversations fetchActiveConversationIds reads, all from page 1.
         */
        const val ACTIVE_PAGE_SIZE = 100
    }
}
