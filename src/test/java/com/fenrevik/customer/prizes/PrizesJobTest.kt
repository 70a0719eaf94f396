/*
 * Launches the app as a signed-in user, opens the profile and its prizes list, and then the
 * promotions page. Each waitFor gets a limit in seconds. A false result fails the assert, and the
 * screen dump is the failure message.
 */
package com.fenrevik.customer.prizes

import com.fenrevik.customer.payServices.signedInPhone
import com.fenrevik.customer.prizes.promotions.activity.PromotionWebViewActivity
import com.parse.ParseUser
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PrizesJobTest {
    @After
    fun stop() {
        // Logging out and stopping Koin after each test keeps the signed-in user and the started
        // Koin out of the next test's application.
        ParseUser.logOut()
        stopKoin()
    }

    // The profile's prizes (their count on the profile) list the client's prizes not yet redeemed; the promotions
    // button opens the promotions page.
    @Test
    fun theProfilesPrizesListTheClientsPrizes() {
        val app = RuntimeEnvironment.getApplication()
        val phone = signedInPhone().launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(phone.screen(), phone.waitFor("Service label hello Ana", 30.0))
        phone.tap("circleImageViewUserPhoto")
        // The awaited count of 2 matches the two prize titles checked below.
        assertTrue(phone.screen(), phone.waitFor("textViewPrize: 2", 30.0))
        phone.tap("linearPrizes")
        assertTrue(phone.screen(), phone.waitFor("title_prize: Free delivery", 30.0))
        // The second prize sits below the first in promos_list, so the list is scrolled one step
        // before its title is awaited.
        phone.scroll("promos_list", 1)
        assertTrue(phone.screen(), phone.waitFor("title_prize: 5 dollars off an order", 30.0))
        phone.tap("promotions_view")
        // top() is read right after the tap, with no wait, so the promotions page must be the top
        // activity at once.
        assertTrue(phone.top() is PromotionWebViewActivity)
    }
}
