/*
 * Receives PubNub subscription callbacks, decodes chat events from message and signal payloads,
 * and turns them into repository updates and notifications through the listener manager. The
 * message callback picks a handler from the decoded event type, and most handlers launch their
 * work in this class's own coroutine scope, so the callback returns quickly and work for separate
 * events may run concurrently with no ordering between them. Conversation ids come from the
 * channel name's text before the first hyphen. Decoding errors raised on the callback thread are
 * logged and swallowed, and clear cancels the scope so that launched work stops.
 */
package com.dranebex.core.network.services

import com.google.gson.JsonObject
import com.dranebex.core.DranebexCore
import com.dranebex.core.listeners.KusListenerManagerImpl
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.AttachmentPreview
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.chat.TextPreview
import com.dranebex.core.models.pubnub.KusPubnubMessageEventType
import com.dranebex.core.models.pubnub.asChatMessage
import com.dranebex.core.models.pubnub.asConversation
import com.dranebex.core.models.pubnub.asKusConversationMergeData
import com.dranebex.core.models.pubnub.asSatisfaction
import com.dranebex.core.models.pubnub.asTypingStatus
import com.dranebex.core.models.pubnub.getMessageEvent
import com.dranebex.core.repository.KusTrackingTokenRepository
import com.dranebex.core.repository.chat.KusChatMessageRepository
import com.dranebex.core.repository.chat.KusConversationRepository
import com.dranebex.core.repository.chat.KusUserRepository
import com.dranebex.core.utils.log.KusLog
import com.pubnub.api.PubNub
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import com.pubnub.api.models.consumer.pubsub.PNSignalResult
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult
import com.pubnub.api.models.consumer.pubsub.objects.PNObjectEventResult
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The default scope combines the given dispatcher with a SupervisorJob, so one failing handler
 * coroutine does not cancel its siblings or the scope itself. Tests or callers can inject their
 * own dispatcher, job or scope.
 */
internal class KusPubnubListener(
    private val chatMessageRepository: KusChatMessageRepository,
    private val conversationRepository: KusConversationRepository,
    private val userRepository: KusUserRepository,
    private val trackingTokenRepository: KusTrackingTokenRepository,
    private val pubnubApi: KusPubnubApi,
    private val listenerManager: KusListenerManagerImpl,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val job: CompletableJob = SupervisorJob(),
    private val scope: CoroutineScope = CoroutineScope(defaultDispatcher + job)
) : SubscribeCallback() {

    /**
     * A null decoded event, or an event type not listed below, is ignored. The surrounding try
     * covers only work done synchronously on the callback thread; exceptions thrown later inside
     * launched coroutines are not caught here.
     */
    override fun message(pubnub: PubNub, pnMessageResult: PNMessageResult) {
        KusLog.kusLogPubnub("Pubnub message callback : $pnMessageResult")
        try {
            val messageTypeEvent = pnMessageResult.getMessageEvent()
            messageTypeEvent?.let {
                when (it.name) {
                    KusPubnubMessageEventType.USER_MESSAGE_RECEIVED,
                    KusPubnubMessageEventType.AGENT_MESSAGE_RECEIVED -> {
                        // The received-message handler is a suspend function, so it needs a
                        // coroutine. The other handlers launch their own coroutines internally.
                        scope.launch(defaultDispatcher) {
                            onMessageReceived(pnMessageResult)
                        }
                    }
                    KusPubnubMessageEventType.CONVERSATION_ENDED -> {
                        onConversationEnded(pnMessageResult)
                    }
                    KusPubnubMessageEventType.CONVERSATION_DELETED -> {
                        onConversationDeleted(pnMessageResult)
                    }
                    KusPubnubMessageEventType.SESSION_UPDATE -> {
                        onSessionUpdate(pnMessageResult)
                    }
                    KusPubnubMessageEventType.CSAT -> {
                        onSatisfactionEventReceived(pnMessageResult)
                    }
                    KusPubnubMessageEventType.ASSISTANT_ENDED -> {
                        onAssistantEnded(pnMessageResult)
                    }
                    KusPubnubMessageEventType.CONVERSATION_MERGED -> {
                        onConversationMerged(pnMessageResult)
                    }
                    KusPubnubMessageEventType.CUSTOMER_DELETED -> {
                        onCustomerDeleted()
                    }
                    else -> {}
                }
            }
        } catch (e: Exception) {
            KusLog.kusLogError("Error while handling pubnub message event", e)
        }
    }

    override fun presence(pubnub: PubNub, pnPresenceEventResult: PNPresenceEventResult) {
        KusLog.kusLogPubnub("Pubnub presence callback : $pnPresenceEventResult")
    }

    override fun messageAction(pubnub: PubNub, pnMessageActionResult: PNMessageActionResult) {
        KusLog.kusLogPubnub("Pubnub messageAction callback : $pnMessageActionResult")
    }

    override fun status(pubnub: PubNub, pnStatus: PNStatus) {
        KusLog.kusLogPubnub("Pubnub Status callback : $pnStatus")
    }

    override fun objects(pubnub: PubNub, objectEvent: PNObjectEventResult) {
        KusLog.kusLogPubnub("Pubnub objects callback : $objectEvent")
    }

    /**
     * Only typing-started and typing-ended signals are forwarded; any other signal, including one
     * whose typing status cannot be decoded, is dropped.
     */
    override fun signal(pubnub: PubNub, pnSignalResult: PNSignalResult) {
        try {
            val messageTypingStatus = pnSignalResult.asTypingStatus()
            if (messageTypingStatus == KusTypingStatus.USER_TYPING_STARTED ||
                messageTypingStatus == KusTypingStatus.USER_TYPING_ENDED) {
                scope.launch(defaultDispatcher) {
                    // For example, a channel named "abc-def" yields the conversation id "abc". A
                    // name with no hyphen yields the whole name.
                    val conversationId = pnSignalResult.channel.split("-").first()
                    // A signal without a publisher cannot be attributed to anyone, so it is
                    // dropped.
                    val userId = pnSignalResult.publisher ?: return@launch

                    // If the user lookup fails, the indicator is still sent, with a null user.
                    val user = userRepository.getUser(userId).dataOrNull

                    val isTypingData = KusTypingIndicator(conversationId, userId, user, messageTypingStatus)
                    listenerManager.onAgentIsTyping(conversationId, isTypingData)
                }
            }
        } catch (e: Exception) {
            KusLog.kusLogError("Error while handling pubnub signal event", e)
        }
    }

    /**
     * After cancellation, in-flight handlers are cancelled at their next suspension point, and any
     * later launch on this scope does not run.
     */
    fun clear() {
        scope.cancel()
    }

    /**
     * The steps run in this order: notify about the message, update the preview, bump the unread
     * count for agent messages, update and store the cached conversation, then mark agent messages
     * delivered.
     */
    private suspend fun onMessageReceived(pnMessageResult: PNMessageResult) = withContext(defaultDispatcher) {
        val conversationId = pnMessageResult.channel.split("-").first()
        var unreadCount: Int? = null
        // A payload that does not decode to a chat message produces no notifications at all.
        val message = pnMessageResult.asChatMessage() ?: return@withContext

        when (val messageResult = chatMessageRepository.transformMessage(conversationId, message)) {
            is KusResult.Success -> {
                listenerManager.onChatMessageReceived(conversationId, messageResult.data)

                val preview = if (messageResult.data.attachments.isNullOrEmpty()) {
                    // A text message with a null body gets the preview "-".
                    TextPreview(messageResult.data.body ?: "-")
                } else {
                    AttachmentPreview(messageResult.data.direction)
                }

                listenerManager.onPreviewChanged(conversationId, preview)

                if (messageResult.data.direction == KusChatMessageDirection.AGENT) {
                    // Only agent-direction messages raise the unread count. For any other message,
                    // unreadCount stays null and the stored count is left as is.
                    unreadCount = conversationRepository.incrementUnreadCountInMap(conversationId)
                    listenerManager.onUnreadCountChange(conversationId, unreadCount)
                }

                // If the conversation cannot be loaded, it is not updated. An agent message is
                // still marked delivered below.
                when (val result = conversationRepository.getConversation(conversationId)) {
                    is KusResult.Success -> {
                        val conversation = result.data
                        if (unreadCount != null) { conversation.unreadMessageCount = unreadCount }
                        conversation.preview = preview
                        conversation.lastMessageAt = messageResult.data.createdAt

                        listenerManager.onConversationLastMessageAtChanged(conversationId, messageResult.data.createdAt)

                        // The users set is copied before it is changed. A sender who is not yet in
                        // it triggers one agent-joined notification and is then added, so later
                        // messages from the same sender do not notify again.
                        messageResult.data.sentByUser?.let { user ->
                            val users = conversation.users?.toMutableSet() ?: mutableSetOf()
                            if (!users.contains(user)) {
                                listenerManager.onAgentJoined(conversationId, user)
                                users.add(user)
                                conversation.users = users
                            }
                        }

                        // Writes back the preview, the last-message time, the unread count and any
                        // new user in a single store.
                        conversationRepository.addOrReplace(conversation)
                    }
                    else -> {}
                }

                if (messageResult.data.direction == KusChatMessageDirection.AGENT) {
                    chatMessageRepository.markAsDelivered(conversationId, listOf(messageResult.data))
                }
            }
            else -> {}
        }
    }

    /**
     * Reads data.changes from the session payload. When attributes.lockedAt has op "remove", the
     * conversation named by the top-level "id" is reopened. Otherwise the new customer id is read
     * from relationships.customer.after.data.id. A missing or wrongly typed field at any step
     * throws, and the exception is logged and swallowed.
     */
    private fun onSessionUpdate(pnMessageResult: PNMessageResult) {
        try {
            val event = (pnMessageResult.message as JsonObject)
            val changes = event.get("data").asJsonObject.get("changes").asJsonObject

            if (changes.get("attributes").asJsonObject.has("lockedAt") &&
                changes.get("attributes").asJsonObject.get("lockedAt").asJsonObject.get("op").asString == "remove") {
                // lockedAt was removed from the session, so the conversation is reopened
                val conversationId = event.get("id").asString
                conversationId?.let {
                    reopenConversation(it)
                }
            } else {
                // Otherwise take the new customer id from the session's customer relationship
                val customerId = changes.get("relationships")
                    .asJsonObject.get("customer")
                    .asJsonObject.get("after")
                    .asJsonObject.get("data")
                    .asJsonObject.get("id").asString
                customerId?.let { onCustomerMerged(it) }
            }
        } catch (e: Exception) {
            KusLog.kusLogError("Exception while converting PNMessageResult asMergedCustomerId", e)
        }
    }

    /**
     * Listeners hear about the reopened conversation only when the repository call returns
     * Success. Any other result is silently dropped.
     */
    private fun reopenConversation(conversationId: String) {
        scope.launch {
            val reopenedConversation = conversationRepository.reopenConversation(conversationId)
            if (reopenedConversation is KusResult.Success) {
                listenerManager.onConversationUnended(reopenedConversation.data)
            }
        }
    }

    /**
     * Listeners are notified before the repository records the end, so they receive the
     * transformed conversation first. A payload that does not decode to a conversation is ignored.
     */
    private fun onConversationEnded(pnMessageResult: PNMessageResult) {
        KusLog.kusLogDebug("on conversation ended event received")
        val conversation = pnMessageResult.asConversation()
        conversation?.let {
            scope.launch {
                val conversationTransformed = conversationRepository.transformConversation(it)
                listenerManager.onConversationEnded(conversationTransformed)
                conversationRepository.markConversationEnded(conversationTransformed)
            }
        }
    }

    /**
     * The deleted flag is set on the transformed conversation before both the listener call and
     * the repository call, so both see it as deleted.
     */
    private fun onConversationDeleted(pnMessageResult: PNMessageResult) {
        KusLog.kusLogDebug("on conversation ended event received")
        val conversation = pnMessageResult.asConversation()
        conversation?.let {
            scope.launch {
                val conversationTransformed = conversationRepository.transformConversation(it)
                conversationTransformed.deleted = true
                listenerManager.onConversationDeleted(conversationTransformed)
                conversationRepository.markConversationDeleted(conversationTransformed)
            }
        }
    }

    /**
     * The conversation id is taken from the channel on the callback thread. Each decoded
     * satisfaction event adds one to the unread count and sets the preview to the form's
     * introduction, or "-" when there is no form or no introduction.
     */
    private fun onSatisfactionEventReceived(pnMessageResult: PNMessageResult) {
        val conversationId = pnMessageResult.channel.split("-").first()

        pnMessageResult.asSatisfaction()?.let {
            scope.launch {
                val unreadCount = conversationRepository.incrementUnreadCountInMap(conversationId)
                listenerManager.onUnreadCountChange(conversationId, unreadCount)
                listenerManager.onSatisfactionEventReceived(conversationId, it)
                listenerManager.onPreviewChanged(conversationId, TextPreview(it.form?.introduction ?: "-"))
            }
        }
    }

    /**
     * The transformed conversation is stored before listeners are told the assistant ended. This
     * is the reverse of the order used for ended conversations.
     */
    private fun onAssistantEnded(pnMessageResult: PNMessageResult) {
        KusLog.kusLogDebug("on assistant ended event received")
        val conversation = pnMessageResult.asConversation()
        conversation?.let {
            scope.launch {
                val conversationTransformed = conversationRepository.transformConversation(it)
                conversationRepository.addOrReplace(conversationTransformed)
                listenerManager.onAssistantEnded(conversationTransformed)
            }
        }
    }

    /**
     * Needs the merge data, the source id and the target id; if any of them is missing, the event
     * is dropped before any coroutine starts.
     */
    private fun onConversationMerged(pnMessageResult: PNMessageResult) {
        KusLog.kusLogDebug("on conversation merged event received")
        val data = pnMessageResult.asKusConversationMergeData() ?: return
        val sourceConversationId = data.relationships?.source?.data?.id ?: return
        val targetConversationId = data.relationships?.target?.data?.id ?: return

        scope.launch {
            // Both conversations must be found in the repository; if either is missing, no
            // listener is notified.
            val sourceConversation = conversationRepository.getConversation(sourceConversationId).dataOrNull ?: return@launch
            val targetConversation = conversationRepository.getConversation(targetConversationId).dataOrNull ?: return@launch

            // mergedTo is set on the loaded source object so that listeners receive it already
            // pointing at the target.
            sourceConversation.mergedTo = targetConversationId
            listenerManager.onConversationMerged(sourceConversation, targetConversation)
        }
    }

    /**
     * Listeners are notified first, then the core logs out. If the core instance cannot be reached
     * or logOut throws, the exception is only logged at debug level.
     */
    private fun onCustomerDeleted() {
        scope.launch {
            listenerManager.onCustomerDeleted()
            try {
                DranebexCore.instance.logOut()
            } catch (e: Exception) {
                KusLog.kusLogDebug("Dranebex not initialized, no logout required")
            }
        }
    }

    /**
     * The steps run in sequence within one coroutine: store the new customer id, re-initialise and
     * resubscribe PubNub, then notify listeners. Listeners therefore run only after the
     * resubscribe call returns.
     */
    private fun onCustomerMerged(customerId: String) {
        scope.launch {
            trackingTokenRepository.setCustomerId(customerId)
            pubnubApi.initAndSubscribe()
            listenerManager.onCustomerMerged(customerId)
        }
    }
}
