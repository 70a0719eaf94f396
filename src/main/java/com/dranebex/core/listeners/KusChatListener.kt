/*
 * Declares the callbacks for chat events. Most name the conversation by id and pass the new
 * detail: typing, agent, message, preview, satisfaction or unread count. Lifecycle events such as
 * creation, end, deletion and merge pass whole conversation models.
 */
package com.dranebex.core.listeners

import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusUser

/**
 * Chat events an app or the chat UI registers for through the chat provider. Every event has an
 * empty default, so a listener overrides only those it needs.
 */
interface KusChatListener {
    fun onAgentIsTyping(conversationId: String, typingIndicator: KusTypingIndicator) {}
    fun onAgentJoined(conversationId: String, agent: KusUser) {}
    fun onAssistantEnded(conversation: KusConversation) {}
    fun onChatMessageReceived(conversationId: String, chatMessage: KusChatMessage) {}
    fun onConversationCreated(conversation: KusConversation) {}
    fun onConversationDeleted(conversation: KusConversation) {}
    fun onConversationEnded(conversation: KusConversation) {}
    /**
     * The new last-message time arrives as a Long on its own, without the conversation model.
     */
    fun onConversationLastMessageAtChanged(conversationId: String, lastMessageAt: Long) {}
    fun onConversationMerged(source: KusConversation, target: KusConversation) {}
    fun onConversationUnended(conversation: KusConversation) {}
    /**
     * Customer events carry no conversation: deletion passes nothing, and merge passes only the
     * customer id.
     */
    fun onCustomerDeleted() {}
    fun onCustomerMerged(customerId: String) {}
    fun onPreviewChanged(conversationId: String, preview: KusConversationPreview) {}
    fun onSatisfactionEventReceived(conversationId: String, satisfaction: KusSatisfaction) {}
    fun onUnreadCountChange(conversationId: String, unreadCount: Int) {}
}
