package com.fenrevik.customer.messaging

import com.fenrevik.customer.common.SupportManager
import com.fenrevik.customer.start.Phone
import com.pubnub.api.PNConfiguration
import com.pubnub.api.PubNub
import com.pubnub.api.UserId
import dranebexserver.KusChatServer
import keys.KeyServers
import org.junit.After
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
     * conversation in the chat.
     */
    @Test
    fun chatPushOpensItsConversation() {
        val now = System.currentTimeMillis()
        KeyServers.chat.conversations += KusChatServer.Conversation("convpush", "Your order left the shop", now)
        PubNub(PNConfiguration(UserId("agent"))).publish(
            KeyServers.chat.channelOf("convpush"),
            mapOf("id" to "msgpush", "body" to "Your order left the shop", "direction" to "out",
                "createdAt" to Instant.ofEpochMilli(now).toString())
        ).async { _, _ -> }
        val message = """{"type":"chat_message","id":"msgpush","attributes":{"body":"Your order left the shop"},
            |"relationships":{"session":{"data":{"type":"chat_session","id":"convpush"}},
            |"sentBy":{"data":{"type":"user","id":"agent"}}}}""".trimMargin()
        val sender = """[{"type":"user","id":"agent","attributes":{"displayName":"Support"}}]"""

        val app = RuntimeEnvironment.getApplication()
        val phone = Phone().launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(phone.screen(), phone.waitFor("Inicio", 30.0))
        SupportManager().starChat()
        phone.run(2.0).back()
        phone.push(mapOf("name" to "dranebex.chat.message", "data" to message, "included" to sender), null, null)
        phone.openNotification("Your order left the shop")
        assertTrue(phone.screen(), phone.waitFor("Your order left the shop", 20.0) && phone.screen().contains("et_message"))
    }
}
