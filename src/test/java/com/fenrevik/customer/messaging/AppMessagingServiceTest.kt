package com.fenrevik.customer.messaging

import com.fenrevik.customer.common.SupportManager
import com.fenrevik.customer.start.Phone
import com.pubnub.api.PNConfiguration
import com.pubnub.api.PubNub
import com.pubnub.api.UserId
import dranebexserver.KusChatServer
import keys.KeyServers
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
class AppMessagingServiceTest {

    @After
    fun stop() = stopKoin()

    /**
     * The app's push shows its notification; its tap opens the app with the push's data, and the
     * splash takes NOTIFY_CLICK to the home, which opens the chat.
     */
    @Test
    fun appPushOpensTheScreenItNames() {
        val phone = Phone().push(mapOf("NOTIFY" to "NOTIFY_CLICK"), "Support answered", "Tap to read the answer")
        phone.openNotification("Support answered")
        assertTrue(phone.screen(), phone.waitFor("Hi, how can we help?", 40.0))
    }

    /**
     * After the customer left the chat, a chat push shows the agent's message; its tap opens that
     * conversation in the chat, also when a push of another conversation came after it.
     */
    @Test
    fun chatPushOpensItsConversation() {
        val now = System.currentTimeMillis()
        val pushes = listOf("convpush" to "Your order left the shop", "convpush2" to "Your refund was sent").map { (id, body) ->
            KeyServers.chat.conversations += KusChatServer.Conversation(id, body, now)
            PubNub(PNConfiguration(UserId("agent"))).publish(
                KeyServers.chat.channelOf(id),
                mapOf("id" to "msg$id", "body" to body, "direction" to "out", "createdAt" to Instant.ofEpochMilli(now).toString())
            ).async { _, _ -> }
            val message = """{"type":"chat_message","id":"msg$id","attributes":{"body":"$body"},
                |"relationships":{"session":{"data":{"type":"chat_session","id":"$id"}},
                |"sentBy":{"data":{"type":"user","id":"agent"}}}}""".trimMargin()
            mapOf("name" to "dranebex.chat.message", "data" to message, "included" to sender)
        }

        val app = RuntimeEnvironment.getApplication()
        val phone = Phone().launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(phone.screen(), phone.waitFor("Inicio", 30.0))
        SupportManager().starChat()
        phone.run(2.0).back()
        pushes.forEach { phone.push(it, null, null) }
        phone.openNotification("Your order left the shop")
        assertTrue(phone.screen(), phone.waitFor("Your order left the shop", 20.0) && phone.screen().contains("et_message"))
        assertFalse(phone.screen(), phone.screen().contains("tv_message: Your refund was sent"))
    }

    private val sender = """[{"type":"user","id":"agent","attributes":{"displayName":"Support"}}]"""
}
