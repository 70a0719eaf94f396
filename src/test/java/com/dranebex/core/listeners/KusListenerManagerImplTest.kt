/*
 * Checks that KusListenerManagerImpl passes unread-count changes to each chat listener, with
 * Counting recording every call it gets.
 */
package com.dranebex.core.listeners

import org.junit.Assert.assertEquals
import org.junit.Test

class KusListenerManagerImplTest {

    private class Counting : KusChatListener {
        val unread = mutableListOf<Pair<String, Int>>()
        override fun onUnreadCountChange(conversationId: String, unreadCount: Int) {
            unread += conversationId to unreadCount
        }
    }

    @Test
    fun eventsReachEachListenerOnceUntilRemoved() {
        val manager = KusListenerManagerImpl()
        val first = Counting()
        val second = Counting()
        manager.addChatListener(first)
        // The second add of the same listener must not double its events: first.unread holds one
        // entry per change.
        manager.addChatListener(first)
        manager.addChatListener(second)

        manager.chatProviderUnreadCountChange("c1", 3)
        manager.removeChatListener(second)
        manager.chatProviderUnreadCountChange("c1", 0)
        // After clear no listener is left, so neither list records the count of 9.
        manager.clear()
        manager.chatProviderUnreadCountChange("c1", 9)

        assertEquals(listOf("c1" to 3, "c1" to 0), first.unread)
        assertEquals(listOf("c1" to 3), second.unread)
    }
}
