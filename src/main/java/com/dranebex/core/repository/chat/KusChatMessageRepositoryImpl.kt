/*
 * Sends, fetches and completes the chat messages of a conversation by combining the client chat
 * API, the conversation repository and the PubNub service. postMessage builds the
 * KusChatMessageNetworkPostBody for a send. API pages are decoded by model type in fromPage, then
 * completed and ordered by sortAndReturnMessages. localAttachmentDetails is the one mutable state:
 * fetchAttachmentDetails looks in it before the API, and clear empties it. Delivery is marked
 * first on the API by message id, then on PubNub by timetoken.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChannelType
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusChatMessageNetworkPostBody
import com.dranebex.core.models.chat.KusInitialAgentMessage
import com.dranebex.core.models.chat.KusInitialMessageMeta
import com.dranebex.core.models.chat.KusInitialMessageTemplate
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.network.api.KusClientChatApi
import com.dranebex.core.network.services.KusPubnubApi
import com.dranebex.core.utils.log.KusLog
import com.google.gson.internal.bind.util.ISO8601Utils
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date
import com.dranebex.core.repository.chat.uploadAttachments as uploadAttachmentsRequest

/**
 * Chat messages of a conversation: sent through the client API, read from PubNub history or the
 * API's message pages, and completed with their sender and attachments by the helpers beside this
 * file (sendMessageWithAttachmentResult, transformMessageResult, ...).
 */
internal class KusChatMessageRepositoryImpl(
    internal val service: KusClientChatApi,
    internal val moshi: Moshi,
    internal val conversationRepository: KusConversationRepository,
    internal val userRepository: KusUserRepository,
    internal val pubnubService: KusPubnubApi,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : KusChatMessageRepository {

    /** Attachments this device uploaded, so their local file stays at hand. */
    internal val localAttachmentDetails = mutableListOf<KusChatAttachment>()

    /**
     * Empties only the local attachment cache; nothing on the server changes.
     */
    override fun clear() = localAttachmentDetails.clear()

    /**
     * Looks up the conversation and returns the name of its first channel whose type equals
     * type.value. The result is null when the conversation is missing or has no such channel.
     */
    private suspend fun channelName(conversationId: String, type: KusChannelType): String? =
        conversationRepository.getConversation(conversationId).dataOrNull
            ?.channelInfo?.data?.channels?.firstOrNull { it.type == type.value }?.name

    override suspend fun sendTypingStatus(conversationId: String, typingStatus: KusTypingStatus): KusResult<Boolean> {
        // Without a shared-conversation channel the call fails before PubNub is reached.
        val channel = channelName(conversationId, KusChannelType.SHARED_CONVERSATION)
            ?: return KusResult.Error(KusApplicationException("Error while sending typing status. Channel not found"))
        return pubnubService.sendTypingStatus(typingStatus, channel)
    }

    /**
     * The import alias keeps this call from resolving to this member of the same name.
     */
    override suspend fun uploadAttachments(attachments: List<KusUploadAttachment>?) = withContext(ioDispatcher) {
        uploadAttachmentsRequest(attachments)
    }

    override suspend fun sendMessageWithAttachment(
        message: String?,
        payload: String?,
        lastDeflectionData: KusKbLastDeflectionData?,
        attachments: List<KusChatAttachment>?,
        conversationId: String,
        initialMessages: List<String>?
    ) = withContext(ioDispatcher) {
        sendMessageWithAttachmentResult(message, attachments, payload, lastDeflectionData, conversationId, initialMessages)
    }

    internal suspend fun postMessage(
        message: String?,
        payload: String?,
        lastDeflectionData: KusKbLastDeflectionData?,
        attachmentIds: List<String>?,
        conversationId: String,
        initialMessages: List<String>?
    ): KusChatMessage = service.postChatMessage(
        KusChatMessageNetworkPostBody(
            session = conversationId,
            body = message,
            payload = payload,
            lastDeflection = lastDeflectionData,
            attachments = attachmentIds,
            initialMessages = initialMessages?.map {
                // Each initial text is nested three deep, e.g. "Hi" becomes
                // KusInitialAgentMessage(KusInitialMessageMeta(KusInitialMessageTemplate("Hi"))).
                KusInitialAgentMessage(KusInitialMessageMeta(KusInitialMessageTemplate(it)))
            }
        )
    )

    /** A local upload first, else the API; null when neither has it. */
    internal suspend fun fetchAttachmentDetails(messageId: String, attachmentId: String): KusChatAttachment? =
        localAttachmentDetails.find { it.id == attachmentId } ?: try {
            // Reached only when no local entry has this id; any API error is logged and yields
            // null.
            service.getAttachmentDetails(messageId, attachmentId)
        } catch (e: Exception) {
            KusLog.kusLogError("Error while fetching attachment $attachmentId", e)
            null
        }

    override suspend fun markAsDelivered(conversationId: String, messages: List<KusChatMessage>): KusResult<Boolean> =
        withContext(ioDispatcher) {
            try {
                // An empty list makes no API call yet still reports Success(true).
                if (messages.isNotEmpty()) {
                    // Ids go as one comma-joined string, e.g. messages "a" and "b" send "a,b".
                    service.markAsDelivered(conversationId, messages.joinToString(",") { it.id })
                }
                KusResult.Success(true)
            } catch (e: Exception) {
                KusLog.kusLogError("Error while marking messages delivered", e)
                KusResult.Error(e)
            }
        }

    /**
     * Unlike the fetch calls, this does not switch dispatcher itself; it starts on the caller's.
     */
    override suspend fun transformMessage(conversationId: String, chatMessage: KusChatMessage) =
        transformMessageResult(conversationId, chatMessage)

    override suspend fun fetchChatMessages(
        conversationId: String,
        page: Int,
        pageSize: Int,
        startTimeToken: Long?
    ) = withContext(ioDispatcher) { fetchChatMessagesResult(conversationId, startTimeToken) }

    override suspend fun fetchHistoricChatMessages(conversationId: String, page: Int, pageSize: Int) =
        withContext(ioDispatcher) {
            try {
                // Page items are decoded by fromPage; any exception, including one thrown while
                // decoding, becomes KusResult.Error.
                fromPage(service.getHistoricChatMessages(conversationId, page, pageSize).data, conversationId)
            } catch (e: Exception) {
                KusLog.kusLogError("Error while fetching historic chat messages", e)
                KusResult.Error(e)
            }
        }

    override suspend fun fetchChatMessagesBeforeTimestamp(conversationId: String, timestamp: Long?, pageSize: Int) =
        withContext(ioDispatcher) {
            try {
                // The epoch-millisecond timestamp becomes ISO 8601 in UTC with milliseconds, e.g.
                // 0 gives "1970-01-01T00:00:00.000Z"; a null timestamp passes null on.
                val before = timestamp?.let { ISO8601Utils.format(Date(it), true) }
                fromPage(service.getChatMessagesBeforeTimestamp(conversationId, before, pageSize).data, conversationId)
            } catch (e: Exception) {
                KusLog.kusLogError("Error while fetching chat messages before $timestamp", e)
                KusResult.Error(e)
            }
        }

    /** Each page item is read by its model type; chat messages and satisfactions are kept. */
    private suspend fun fromPage(items: List<Any>?, conversationId: String): KusResult<List<Any>> {
        val anyAdapter = moshi.adapter(Any::class.java)
        // Items are untyped, so each is written back to JSON text and read twice: once as
        // KusObjectBaseModel to learn its type, then as the matching model.
        val messages = items.orEmpty().mapNotNull { item ->
            val json = anyAdapter.toJson(item)
            when (moshi.adapter(KusObjectBaseModel::class.java).fromJson(json)?.data?.type) {
                KusModelType.CHAT_MESSAGE -> moshi.adapter(KusChatMessage::class.java).fromJson(json)
                // Other types, or a document whose type cannot be read, map to null and are
                // dropped by mapNotNull.
                KusModelType.SATISFACTION_RESPONSE -> moshi.adapter(KusSatisfaction::class.java).fromJson(json)
                else -> null
            }
        }
        // sortAndReturnMessages keeps the untransformed message when transformMessage yields no
        // data. It sorts satisfactions by lockedAt, using 0 when that is missing, so a
        // satisfaction without lockedAt comes before a message created at 5.
        return sortAndReturnMessages(messages, conversationId)
    }

    /** Chat messages get their sender and attachments; the list is ordered by creation time. */
    internal suspend fun sortAndReturnMessages(messages: List<Any>, conversationId: String): KusResult<List<Any>> =
        KusResult.Success(messages.map { message ->
            if (message is KusChatMessage) transformMessage(conversationId, message).dataOrNull ?: message else message
        }.sortedBy { (it as? KusChatMessage)?.createdAt ?: (it as? KusSatisfaction)?.lockedAt ?: 0L })

    override suspend fun markNewAgentMessagesDelivered() {
        // A null result or a failed fetch gives an empty list, so nothing is marked.
        val channels = pubnubService.fetchAllChannelList()?.dataOrNull.orEmpty()
        channels.forEach { channel ->
            val (conversationId, messages) = pubnubService.fetchMessagesWithoutDeliveryAction(channel) ?: return@forEach
            // Null entries are dropped before delivery is marked.
            val delivered = messages.filterNotNull()
            // This calls the class's own markAsDelivered, which reports Success for an empty list.
            // PubNub actions are added only after the API accepted the ids, and messages without a
            // timetoken get none.
            if (markAsDelivered(conversationId, delivered) is KusResult.Success) {
                delivered.forEach { message -> message.timetoken?.let { pubnubService.markAsDelivered(it, channel) } }
            }
        }
    }
}
