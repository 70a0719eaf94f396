/*
 * Checks that the profile's confirmed log-out ends both the Parse session and the chat library's
 * session, and that a later launch starts with no user. The session token is read right after
 * launch so it can be looked up among the server's sessions afterwards. The test waits for the
 * chat login before logging out, so the final false state shows a real change.
 */
package com.fenrevik.customer.home.fragment.profile

import appservers.ParseServer
import com.dranebex.core.models.KusResult
import com.dranebex.ui.Dranebex
import com.fenrevik.customer.payServices.signedInPhone
import com.fenrevik.customer.start.Phone
import com.parse.ParseUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LogOutJobTest {
    @After
    fun stop() {
        ParseUser.logOut()
        stopKoin()
    }

    // The profile's log-out, confirmed, ends the session on the server and the chat's, and the app starts over as a
    // guest; the next start of the app finds no session either.
    @Test
    fun theProfilesLogOutEndsTheSessionForTheNextStart() {
        val app = RuntimeEnvironment.getApplication()
        val phone = signedInPhone().launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // Read now, because after log-out the current user is gone and the token could no longer
        // be read.
        val token = ParseUser.getCurrentUser().sessionToken
        assertTrue(phone.screen(), phone.waitFor("Service label hello Ana", 30.0))
        phone.tap("circleImageViewUserPhoto")
        assertTrue(phone.screen(), phone.waitFor("textViewProfilePhone: 70001234", 30.0))
        val deadline = System.currentTimeMillis() + 30_000
        // The chat login finishes on its own schedule, so the loop runs the app in half-second
        // steps for up to 30 seconds until it reports true.
        while (Dranebex.instance.isLoggedIn(userEmail = "ana@example.com") != KusResult.Success(true) && System.currentTimeMillis() < deadline) phone.run(0.5)
        // Asserts after the loop because the loop also stops when the deadline passes.
        assertEquals(KusResult.Success(true), Dranebex.instance.isLoggedIn(userEmail = "ana@example.com"))
        // Scrolls the profile list so the session entry is on screen, then confirms with the
        // dialog's positive button (button1).
        phone.scroll("recycleViewProfileData", 5).tap("Menu session").tap("button1")
        assertTrue(phone.screen(), phone.waitFor("textViewGreeting: Servicelabelwelcome", 30.0))
        // No session row on the server still carries the old token.
        assertTrue(ParseServer.all("_Session").none { it.optString("sessionToken") == token })
        assertEquals(KusResult.Success(false), Dranebex.instance.isLoggedIn(userEmail = "ana@example.com"))

        // A second launch stands for the next start of the app.
        val next = Phone().launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(next.screen(), next.waitFor("textViewGreeting: Servicelabelwelcome", 30.0))
        assertNull(ParseUser.getCurrentUser())
    }
}
