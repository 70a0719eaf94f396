package com.fenrevik.customer.user.question

import com.dranebex.core.models.KusResult
import com.dranebex.ui.Dranebex
import com.dranebex.ui.activities.KusMainActivity
import com.fenrevik.customer.payServices.signedInPhone
import com.parse.ParseUser
import keys.KeyServers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HelpJobTest {
    @After
    fun stop() {
        ParseUser.logOut()
        stopKoin()
    }

    // The signed-in profile's help option opens the chat service's help centre: its knowledge base's featured articles,
    // and its chat tab, where a new conversation of the signed-in user (Elisa, parse-account.json) gets the agent's answer.
    @Test
    fun theProfilesHelpOpensTheKnowledgeBaseAndTheUsersChat() {
        val app = RuntimeEnvironment.getApplication()
        val phone = signedInPhone("50370005679", "Elisa-2026").launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(phone.screen(), phone.waitFor("Service label hello Elisa", 30.0))
        val deadline = System.currentTimeMillis() + 30_000
        while (Dranebex.instance.isLoggedIn(userEmail = "elisa@example.com") != KusResult.Success(true) && System.currentTimeMillis() < deadline) phone.run(0.5)
        phone.tap("circleImageViewUserPhoto")
        assertTrue(phone.screen(), phone.waitFor("textViewProfilePhone: 70005679", 30.0))
        phone.scroll("recycleViewProfileData", 4).tap("Menu help")
        assertTrue(phone.top() is KusMainActivity)
        assertTrue(phone.screen(), phone.waitFor("Search", 30.0))
        // The featured articles may come after the categories, above them: the list goes back to its top.
        assertTrue(phone.screen(), (1..30).any { phone.scroll("rv_kb_categories", 0).screen().contains("title: Where is my order?") })
        phone.tap("kus_chat_navigation").tap("New conversation").type("et_message", "Where is my order? It is late").tap("btn_send")
        assertTrue(phone.screen(), phone.waitFor("tv_message: Where is my order?: Open Orders", 30.0))
        val customer = KeyServers.chat.customers.first { it.email == "elisa@example.com" }
        val conversation = KeyServers.chat.conversations.first { it.customerId == customer.id }
        assertEquals(listOf("Where is my order? It is late"), KeyServers.chat.messages.filter { it.conversationId == conversation.id && it.direction == "in" }.map { it.body })
    }
}
