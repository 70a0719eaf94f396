/*
 * Fans chat events out to a set of registered chat listeners while itself acting as a single chat
 * listener. Each on* method takes a snapshot of the set and calls the same method on every
 * listener in it. The chatProvider* methods only forward into the matching on* method, so provider
 * events reach listeners through that same path. Adding, removing and clearing all lock on the set
 * itself, and dispatch holds that lock only while copying.
 */
package com.dranebex.core.listeners

import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusUser

/**
 * The given set is used directly as both storage and lock object, so any other code holding the
 * same set reference shares this state. With the default, mutableSetOf keeps insertion order, so
 * listeners are called in the order they were added.
 */
internal class KusListenerManagerImpl(
    private val _chatListeners: MutableSet<KusChatListener> = mutableSetOf()
) :
    KusListenerManager,
    KusChatListener {

    // Snapshot taken under the lock so listeners can be notified without holding it
    private fun lockSafeChatListeners(): Set<KusChatListener> = synchronized(_chatListeners) {
        // Because dispatch iterates a copy, a listener added or removed during a dispatch does not
        // change who that dispatch calls. A listener removed mid-dispatch can still receive the
        // current event.
        _chatListeners.toSet()
    }

    override fun addChatListener(listener: KusChatListener) {
        synchronized(_chatListeners) {
            // Set semantics apply: adding a listener already present (by equals) is ignored, so it
            // is never notified twice for one event.
            _chatListeners.add(listener)
        }
    }

    /**
     * Provider-side creation reaches listeners as onConversationCreated.
     */
    override fun chatProviderConversationCreated(conversation: KusConversation) {
        onConversationCreated(conversation)
    }

    /**
     * newCustomerId is passed on unchanged as the customerId argument of onCustomerMerged.
     */
    override fun chatProviderCustomerMerged(newCustomerId: String) {
        onCustomerMerged(newCustomerId)
    }

    /**
     * The provider event and the listener method have different names: a submitted satisfaction is
     * delivered as onSatisfactionEventReceived.
     */
    override fun chatProviderSatisfactionSubmitted(conversationId: String, satisfaction: KusSatisfaction) {
        onSatisfactionEventReceived(conversationId, satisfaction)
    }

    override fun chatProviderUnreadCountChange(conversationId: String, unreadCount: Int) {
        onUnreadCountChange(conversationId, unreadCount)
    }

    /**
     * Drops every listener; events after this reach nobody until a listener is added again.
     */
    override fun clear() = synchronized(_chatListeners) {
        _chatListeners.clear()
    }

    override fun onAgentIsTyping(conversationId: String, typingIndicator: KusTypingIndicator) {
        // There is no exception handling here or in the other dispatch methods. If one listener
        // throws, the listeners after it in the snapshot are not called for this event, and the
        // exception reaches the caller.
        lockSafeChatListeners().forEach { listener ->
            listener.onAgentIsTyping(conversationId, typingIndicator)
        }
    }

    override fun onAgentJoined(conversationId: String, agent: KusUser) {
        lockSafeChatListeners().forEach { listener ->
            listener.onAgentJoined(conversationId, agent)
        }
    }

    override fun onAssistantEnded(conversation: KusConversation) {
        lockSafeChatListeners().forEach { listener ->
            listener.onAssistantEnded(conversation)
        }
    }

    /**
     * Each dispatch takes its own snapshot, so two events can see different listener sets if
     * registration changes between them.
     */
    override fun onChatMessageReceived(conversationId: String, chatMessage: KusChatMessage) {
        lockSafeChatListeners().forEach { listener ->
            listener.onChatMessageReceived(conversationId, chatMessage)
        }
    }

    override fun onConversationCreated(conversation: KusConversation) {
        lockSafeChatListeners().forEach { listener ->
            listener.onConversationCreated(conversation)
        }
    }

    override fun onConversationDeleted(conversation: KusConversation) {
        lockSafeChatListeners().forEach { listener ->
            listener.onConversationDeleted(conversation)
        }
    }

    override fun onConversationEnded(conversation: KusConversation) {
        lockSafeChatListeners().forEach { listener ->
            listener.onConversationEnded(conversation)
        }
    }

    override fun onConversationLastMessageAtChanged(conversationId: String, lastMessageAt: Long) {
        lockSafeChatListeners().forEach { listener ->
            listener.onConversationLastMessageAtChanged(conversationId, lastMessageAt)
        }
    }

    override fun onConversationMerged(source: KusConversation, target: KusConversation) {
        lockSafeChatListeners().forEach { listener ->
            listener.onConversationMerged(source, target)
        }
    }

    override fun onConversationUnended(conversation: KusConversation) {
        lockSafeChatListeners().forEach { listener ->
            listener.onConversationUnended(conversation)
        }
    }

    override fun onCustomerDeleted() {
        lockSafeChatListeners().forEach { it.onCustomerDeleted() }
    }

    override fun onCustomerMerged(customerId: String) {
        lockSafeChatListeners().forEach { it.onCustomerMerged(customerId) }
    }

    override fun onPreviewChanged(conversationId: String, preview: KusConversationPreview) {
        lockSafeChatListeners().forEach { listener ->
            listener.onPreviewChanged(conversationId, preview)
        }
    }

    override fun onSatisfactionEventReceived(conversationId: String, satisfaction: KusSatisfaction) {
        lockSafeChatListeners().forEach { listener ->
            listener.onSatisfactionEventReceived(conversationId, satisfaction)
        }
    }

    override fun onUnreadCountChange(conversationId: String, unreadCount: Int) {
        lockSafeChatListeners().forEach { listener ->
            listener.onUnreadCountChange(conversationId, unreadCount)
        }
    }

    /**
     * Removing a listener that was never added leaves the set unchanged.
     */
    override fun removeChatListener(listener: KusChatListener) {
        synchronized(_chatListeners) {
            _chatListeners.remove(listener)
        }
    }
}
