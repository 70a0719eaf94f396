/*
 * Turns the chat provider's callbacks into updates of the UI's conversation repository and chat
 * message repository, and shows an in-app notification when an incoming message or satisfaction
 * request is not taken by the message repository. Most handlers launch a coroutine on scope, which
 * by default runs on Dispatchers.Default under a SupervisorJob, so one failing launch does not
 * cancel the others. Launches are independent, so two events may finish in either order. The
 * typing handler, the customer-deleted handler and the message side of a merge run directly on the
 * caller's thread.
 */
package com.dranebex.ui.listeners

import android.content.Context
import com.dranebex.core.listeners.KusChatListener
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.ui.repository.KusUiChatMessageRepository
import com.dranebex.ui.repository.KusUiConversationRepository
import com.dranebex.ui.utils.helpers.KusNotificationService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The chat UI's listener on the chat provider: it keeps the UI's conversation list and the open
 * conversation's messages up to date with the real-time events.
 */
internal class KusChatListenerImpl(
    private val conversationRepository: KusUiConversationRepository,
    private val chatMessageRepository: KusUiChatMessageRepository,
    private val chatProvider: KusChatProvider,
    private val context: Context,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
) : KusChatListener {

    /**
     * Shared by the assistant-ended, created, deleted, ended and unended events. The conversation
     * is stored first and the open-conversation view refreshed second, in one coroutine, so the
     * refresh sees the stored state.
     */
    private fun updateConversation(conversation: KusConversation) {
        scope.launch {
            conversationRepository.addOrReplace(conversation)
            chatMessageRepository.updateIfCurrentConversation(conversation)
        }
    }

    /**
     * Runs on the caller's thread with no coroutine, unlike most handlers here.
     */
    override fun onAgentIsTyping(conversationId: String, typingIndicator: KusTypingIndicator) =
        chatMessageRepository.updateAgentTyping(conversationId, typingIndicator)

    override fun onAgentJoined(conversationId: String, agent: KusUser) {
        scope.launch {
            // The open conversation is refreshed only when addAgent's result carries data; a
            // result without data leaves the message repository untouched.
            conversationRepository.addAgent(conversationId, agent).dataOrNull?.let {
                chatMessageRepository.updateIfCurrentConversation(it)
            }
        }
    }

    override fun onAssistantEnded(conversation: KusConversation) = updateConversation(conversation)

    override fun onChatMessageReceived(conversationId: String, chatMessage: KusChatMessage) {
        // The add and the notification share one coroutine, so the notification waits for the
        // repository's answer.
        scope.launch {
            // A message of a conversation that isn't open shows as a notification while the chat
            // is on screen.
            if (!chatMessageRepository.addOrIgnoreChatMessage(conversationId, chatMessage)) {
                KusNotificationService.showInAppNotification(chatMessage, context)
            }
        }
    }

    override fun onConversationCreated(conversation: KusConversation) = updateConversation(conversation)

    override fun onConversationDeleted(conversation: KusConversation) = updateConversation(conversation)

    override fun onConversationEnded(conversation: KusConversation) = updateConversation(conversation)

    override fun onConversationUnended(conversation: KusConversation) = updateConversation(conversation)

    override fun onConversationLastMessageAtChanged(conversationId: String, lastMessageAt: Long) {
        // Launched on its own, so it may land before or after a conversation update launched
        // earlier for the same id.
        scope.launch { conversationRepository.updateLastMessageAt(conversationId, lastMessageAt) }
    }

    override fun onConversationMerged(source: KusConversation, target: KusConversation) {
        // The message repository handles the merge synchronously, before the conversation
        // repository's part is even launched.
        chatMessageRepository.onConversationMerged(source, target)
        scope.launch { conversationRepository.onConversationMerged(source, target) }
    }

    override fun onCustomerDeleted() {
        // Both repositories are cleared on the caller's thread, and coroutines launched earlier
        // are not waited for.
        chatMessageRepository.onCustomerDeleted()
        conversationRepository.clear()
    }

    override fun onPreviewChanged(conversationId: String, preview: KusConversationPreview) {
        scope.launch { conversationRepository.updatePreview(conversationId, preview) }
    }

    override fun onSatisfactionEventReceived(conversationId: String, satisfaction: KusSatisfaction) {
        scope.launch {
            // A false result from onSatisfactionReceived leads to showSatisfactionNotification,
            // with null for its second argument.
            if (!chatMessageRepository.onSatisfactionReceived(conversationId, satisfaction)) {
                KusNotificationService.showSatisfactionNotification(conversationId, null, satisfaction, context)
            }
        }
    }

    override fun onUnreadCountChange(conversationId: String, unreadCount: Int) {
        // Only the conversation repository gets the new count; the message repository is not told.
        scope.launch { conversationRepository.updateUnreadCount(conversationId, unreadCount) }
    }
}
