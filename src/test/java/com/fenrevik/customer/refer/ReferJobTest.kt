/*
 * Opens the profile's refer option as a signed-in user and checks the referral code and prize
 * count it shows. It then checks that tapping copy puts the same code on the system clipboard.
 */
package com.fenrevik.customer.refer

import android.content.ClipboardManager
import android.content.Context
import com.fenrevik.customer.payServices.signedInPhone
import com.parse.ParseUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReferJobTest {
    @After
    fun stop() {
        ParseUser.logOut()
        stopKoin()
    }

    // The profile's refer option shows the user's referral code and the prizes its referrals earned; the code is
    // copied to the phone's clipboard for the friend.
    @Test
    fun theReferralCodeIsShownAndCopied() {
        val app = RuntimeEnvironment.getApplication()
        val phone = signedInPhone().launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(phone.screen(), phone.waitFor("Service label hello Ana", 30.0))
        phone.tap("circleImageViewUserPhoto")
        // The profile is confirmed by its phone number before its list is scrolled.
        assertTrue(phone.screen(), phone.waitFor("textViewProfilePhone: 70001234", 30.0))
        // Scrolls the profile's list two steps to bring the referral entry into view before it is
        // tapped.
        phone.scroll("recycleViewProfileData", 2).tap("Menu referral")
        assertTrue(phone.screen(), phone.waitFor("referralCode: ANA0001", 30.0))
        // The prize count is read from the same screen dump without waiting, since the code
        // awaited above is already shown.
        assertTrue(phone.screen(), phone.screen().contains("referralPrizeCount: 1"))
        phone.tap("referralCodeCopy")
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard is read through the platform service, so the check covers what the copy
        // button stored, not only what the screen shows.
        assertEquals("ANA0001", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
