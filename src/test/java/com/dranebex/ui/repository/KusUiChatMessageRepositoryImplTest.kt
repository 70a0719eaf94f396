/*
 * Feeds chat messages into KusUiChatMessageRepositoryImpl, which has c1 set as its open
 * conversation and a list it fills with shown items. The chat provider is a proxy that throws on
 * any call, so the test also proves these paths never reach the provider. Each accepted message
 * becomes KusSplitChatMessage pieces whose ids end in a piece index. The list is kept in createdAt
 * order with no duplicates, and the boolean result says whether the message belonged to the open
 * conversation.
 */
package com.dranebex.ui.repository

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChannelDetails
import com.dranebex.core.models.chat.KusChannelInfo
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.ui.model.KusSplitChatMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class KusUiChatMessageRepositoryImplTest {

    @After
    fun stopApp() = stopKoin()

    /** A provider that must not be asked anything on these paths. */
    private val provider = Proxy.newProxyInstance(
        KusChatProvider::class.java.classLoader, arrayOf(KusChatProvider::class.java)
    ) { _, method, _ -> throw AssertionError("unexpected call ${method.name}") } as KusChatProvider

    /**
     * Only the id matters to these tests; the rest fills the constructor with nulls and an empty
     * channel.
     */
    private fun conversation(id: String) = KusConversation(
        id = id, preview = null, trackingId = null, responders = null, lastMessageAt = null,
        createdAt = null, lockedAt = null, lockedByCustomer = null, lockReason = null,
        satisfaction = null, channelInfo = KusChannelInfo(KusChannelDetails("g", emptyList())),
        rawJson = null, isDeleted = false, brandId = null
    )

    /**
     * directionType defaults to "out", an agent message that is shown; the tests override it to
     * check other kinds.
     */
    private fun message(id: String, createdAt: Long, directionType: String = "out") = KusChatMessage(
        id = id, trackingId = null, body = "hi $id https://x.test/a.png", direction = KusChatMessageDirection.AGENT,
        directionType = directionType, createdAt = createdAt, truncated = null, importedAt = null,
        sentByUser = KusUser(displayName = "Ann")
    )

    @Test
    fun messagesOfTheOpenConversationAreAddedOnceInTimeOrderAndOthersAreLeftOut() = runBlocking {
        val shown = mutableListOf<Any>()
        // Passes its own list and current conversation into the constructor, so the test controls
        // the starting state and can read what the repository adds.
        val repository = KusUiChatMessageRepositoryImpl(
            chatProvider = provider,
            conversationRepository = KusUiConversationRepositoryImpl(provider),
            defaultDispatcher = Dispatchers.Unconfined,
            _chatMessages = shown,
            _currentConversation = KusResult.Success(conversation("c1"))
        )

        assertTrue(repository.addOrIgnoreChatMessage("c1", message("m2", createdAt = 20)))
        assertTrue(repository.addOrIgnoreChatMessage("c1", message("m1", createdAt = 10)))
        // A re-delivered message is not shown twice.
        assertTrue(repository.addOrIgnoreChatMessage("c1", message("m2", createdAt = 20)))
        val pieces = shown.map { it as KusSplitChatMessage }
        // m1 came in second but sorts first because its createdAt of 10 is below 20, and the
        // repeated m2 added no third entry.
        assertEquals(listOf("m1_0", "m2_0"), pieces.map { it.id })

        // Another conversation's message is refused; the customer's own echoes are accepted unseen.
        assertFalse(repository.addOrIgnoreChatMessage("c2", message("m3", createdAt = 30)))
        // "initial-out" still returns true because the conversation matches, but it adds nothing,
        // so the list stays at two.
        assertTrue(repository.addOrIgnoreChatMessage("c1", message("m4", createdAt = 40, directionType = "initial-out")))
        // Two entries prove that neither the c2 message nor the echo was added.
        assertEquals(2, shown.size)
    }
}
