/*
 * Drives the app with a scripted phone from the prime services tab through the profile's
 * subscription list, the subscription's detail and its payment-method picker. It swaps the stored
 * card for another one and checks both the reloaded detail and the record that ParseServer keeps.
 * The teardown runs after each test so the next one starts with no signed-in user and no running
 * Koin container.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.subscriptionDetail.ui

import android.os.Looper
import appservers.ParseServer
import com.fenrevik.customer.architecture.features.hugoPrime.primeServicesTab
import com.parse.ParseUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubscriptionCardJobTest {
    @After
    fun stop() {
        // Runs the main-looper work the screens still have queued while the user is still signed
        // in, before the logout below.
        shadowOf(Looper.getMainLooper()).idle()
        ParseUser.logOut()
        // Koin's container is global, and the next test's app starts its own.
        stopKoin()
    }

    // Sergio (parse-prime.json: prime paid with his Visa 3155) picks his Mastercard in the subscription detail's payment
    // method: the subscription keeps the new card and the reloaded detail shows it.
    @Test
    fun theSubscriptionTakesTheCardPickedInItsDetail() {
        val phone = primeServicesTab("50370004305")
        phone.tap("circleImageViewUserPhoto")
        assertTrue(phone.screen(), phone.waitFor("Menu subscriptions", 30.0))
        phone.scroll("recycleViewProfileData", 3).tap("Menu subscriptions")
        assertTrue(phone.screen(), phone.waitFor("tvDetail: Active", 30.0))
        phone.tap("Prime")
        assertTrue(phone.screen(), phone.waitFor("tvCardNumber: 3155", 30.0))
        phone.tap("Payment methods")
        assertTrue(phone.screen(), phone.waitFor("Visa Sergio", 30.0))
        // Scrolls one step so the second card's row is on screen before it is pressed;
        // buttonSelectCard confirms the choice.
        phone.scroll("recyclerViewCards", 1).press("Mastercard Sergio").tap("buttonSelectCard")
        assertTrue(phone.screen(), phone.waitFor("tvCardNumber: 8210", 30.0))
        // Reads the stored subscription directly, so the check covers the saved card and not only
        // what the screen shows.
        assertEquals("crd0000436", ParseServer.get("UserSubscription", "sub0000435")!!.getString("card"))
    }
}
