/*
 * Drives one account through gift card redemption in the profile and reads the credits the screen
 * shows after each try. The test starts the local app servers and logs in with ParseUser before
 * launching, so the app opens with that session already set. It then denies the notification
 * prompt, opens the profile, and redeems an unknown code, a valid code, and the valid code again.
 * It ends by reloading the profile.
 */
package com.fenrevik.customer.home.fragment.profile

import appservers.AppServers
import com.fenrevik.customer.start.Phone
import com.parse.ParseUser
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GiftCardJobTest {
    @After
    fun stop() {
        ParseUser.logOut()
        stopKoin()
    }

    /**
     * Opens the gift dialog, types the code and presses exchange; it does not wait, so each caller
     * waits for the outcome it expects.
     */
    private fun redeem(phone: Phone, code: String) {
        phone.tap("btnGift").type("promoCode", code).tap("btnExchange")
    }

    // A user of its own (Gilda, parse-account.json, 5 credits) redeems gift cards in the profile: an unknown code is
    // refused, REGALO10 adds its 10 credits (the profile shows 15, also once reloaded), and the same code again is refused.
    @Test
    fun aGiftCardAddsItsCreditsOnce() {
        AppServers.start()
        ParseUser.logIn("50370006161", "Gift-2026")
        val app = RuntimeEnvironment.getApplication()
        val phone = Phone().launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // The notification permission prompt comes first and must be answered before the profile
        // photo can be tapped.
        assertTrue(phone.screen(), phone.waitFor("POST_NOTIFICATIONS", 30.0))
        phone.tap("Deny").tap("circleImageViewUserPhoto")
        assertTrue(phone.screen(), phone.waitFor("textViewCredits: 5.0", 30.0))
        redeem(phone, "NOEXISTE")
        assertTrue(phone.screen(), phone.waitFor("txt_desc: The gift card NOEXISTE does not exist.", 10.0))
        phone.tap("btnClose")
        redeem(phone, "REGALO10")
        // The account's 5 credits plus the card's 10 give 15.0.
        assertTrue(phone.screen(), phone.waitFor("textViewCredits: 15.0", 10.0))
        redeem(phone, "REGALO10")
        assertTrue(phone.screen(), phone.waitFor("txt_desc: The gift card REGALO10 has already been used.", 10.0))
        phone.tap("btnClose").tap("btnRefresh")
        phone.run(2.0)
        // The profile still reads 15.0 after the refresh and a two-second run, so the refused
        // second use added nothing.
        assertTrue(phone.screen(), phone.screen().contains("textViewCredits: 15.0"))
    }
}
