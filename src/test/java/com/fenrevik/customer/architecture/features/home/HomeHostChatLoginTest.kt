package com.fenrevik.customer.architecture.features.home

import com.dranebex.core.models.KusResult
import com.dranebex.ui.Dranebex
import com.fenrevik.customer.common.SupportManager
import com.fenrevik.customer.start.Phone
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
class HomeHostChatLoginTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        ParseUser.logOut()
        stopKoin()
    }

    /**
     * A signed-in user's home logs the chat in with the token the app's server signs (the chat
     * service then knows the customer's e-mail and phone); the app's chat log-out logs it out.
     */
    @Test
    fun signedInUserIsLoggedIntoTheChatAndOutWithTheApp() {
        ParseUser.logIn("50370001234", "Secret-2026")
        val asked = KeyServers.chat.requests.size
        val phone = Phone().launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val deadline = System.currentTimeMillis() + 40_000
        // The chat server keeps its customers across the tests of one JVM: wait for the e-mail and phone that
        // this app's log-in sends once the log-in has ended.
        while (KeyServers.chat.requests.drop(asked).none { it == "PATCH /c/v1/customers/current" } &&
            System.currentTimeMillis() < deadline) phone.run(0.5)
        val customer = KeyServers.chat.customers.first { it.externalId == "pro0000001" }
        assertEquals("ana@example.com", customer.email)
        assertEquals(listOf("70001234"), customer.phones)
        assertEquals(phone.screen(), KusResult.Success(true), Dranebex.instance.isLoggedIn(userEmail = "ana@example.com"))

        // What the profile's log-out calls (its option list waits for the profile's own data).
        SupportManager().logoutChat()
        assertEquals(KusResult.Success(false), Dranebex.instance.isLoggedIn(userEmail = "ana@example.com"))
    }
}
