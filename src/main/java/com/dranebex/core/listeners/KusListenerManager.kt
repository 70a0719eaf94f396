package com.dranebex.core.listeners

import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusSatisfaction

/**
 * Keeps the registered chat listeners; the chat provider reports its own events through it.
 */
internal interface KusListenerManager {
    fun addChatListener(listener: KusChatListener)
    fun removeChatListener(listener: KusChatListener)
    fun clear()
    fun chatProviderConversationCreated(conversation: KusConversation)
    fun chatProviderCustomerMerged(newCustomerId: String)
    fun chatProviderSatisfactionSubmitted(conversationId: String, satisfaction: KusSatisfaction)
    fun chatProviderUnreadCountChange(conversationId: String, unreadCount: Int)
}
