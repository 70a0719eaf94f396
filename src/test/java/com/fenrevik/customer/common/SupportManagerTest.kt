package com.fenrevik.customer.common

import android.util.Base64
import com.fenrevik.customer.start.Phone
import com.dranebex.ui.Dranebex
import keys.KeyServers
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SupportManagerTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = stopKoin()

    /**
     * The app's help centre button shows the chat service's knowledge base; its chat button opens
     * the chat, where a new conversation takes the typed message to the chat service and shows the
     * agent's answer (the knowledge-base article the message asks about).
     */
    @Test
    fun helpCentreShowsTheKnowledgeBaseAndTheChatAnswersATypedMessage() {
        val phone = Phone()
        SupportManager().openHelpCenter()
        phone.launch(shadowOf(app).nextStartedActivity)
        assertTrue(phone.screen(), phone.waitFor("Search", 30.0))
        // The featured articles may come after the categories and are then added above them, out of
        // sight: the list is brought back to its top until they show.
        assertTrue(phone.screen(), (1..20).any { phone.scroll("rv_kb_categories", 0).screen().contains("Add a payment card") })

        SupportManager().starChat()
        assertTrue(phone.screen(), phone.waitFor("Hi, how can we help?", 20.0))
        phone.tap("New conversation").type("et_message", "Where is my order? It is late").tap("btn_send")

        assertTrue(phone.screen(), phone.waitFor("Where is my order?: Open Orders and tap the order", 20.0))
        assertTrue(KeyServers.chat.messages.any { it.direction == "in" && it.body == "Where is my order? It is late" })
    }

    /** The chat service refuses a key other than the one the Keys settings give: the chat opens on its no-connection view. */
    @Test
    fun chatServiceRefusesAnotherKey() {
        val key = Keys.instanceKey()
        Dranebex.init(app, key.substringBeforeLast(".") + "." + Base64.encodeToString("other".toByteArray(), Base64.NO_WRAP)) {}
        val phone = Phone()
        SupportManager().starChat()
        phone.launch(shadowOf(app).nextStartedActivity).run(5.0)
        assertTrue(phone.screen(), phone.screen().contains("No connection to the chat"))
        assertFalse(phone.screen(), phone.screen().contains("Hi, how can we help?"))
    }
}
