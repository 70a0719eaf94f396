package com.fenrevik.customer.tracking

import appservers.ParseServer
import com.fenrevik.customer.architecture.features.home.HomeHostActivity
import com.fenrevik.customer.payServices.signedInPhone
import com.fenrevik.customer.start.Phone
import com.parse.ParseUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Tracking's help and cancel of an order that the partner has just received, each test with a user and order of its own. */
@RunWith(RobolectricTestRunner::class)
class ReceivedOrderJobTest {
    private var phone: Phone? = null

    // Leaves tracking, whose polls would reach the next tests (as TrackingJobTest does).
    @After
    fun stop() {
        phone?.run { for (i in 0 until 3) if (top() is TrackingKtxActivity) back() }
        ParseUser.logOut()
        stopKoin()
    }

    /** Tracking of the user's order [orderId] at Pizzeria Napoli, which the partner receives as the orders tab opens. */
    private fun tracking(username: String, orderId: String): Phone {
        val app = RuntimeEnvironment.getApplication()
        val phone = signedInPhone(username).launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).run(10.0)
        this.phone = phone
        ParseServer.get("Order", orderId)!!.put("processed_ms", System.currentTimeMillis())
        phone.tap("trackingHistoryFragment")
        assertTrue(phone.screen(), phone.waitFor("Pizzeria Napoli", 10.0))
        phone.tap("Pizzeria Napoli")
        assertTrue(phone.screen(), phone.waitFor("buttonTaskHelp: Help", 10.0))
        return phone
    }

    // Diego asks tracking's help to call him: the subjects for an order come from the server's data, and the chosen one
    // is kept with his order.
    @Test
    fun trackingsHelpKeepsACallRequestWithTheChosenSubject() {
        val phone = tracking("50370004574", "ord0000574")
        phone.tap("Help").tap("txtCall")
        assertTrue(phone.screen(), phone.waitFor("Quiero cambiar mi orden", 10.0))
        phone.tap("Mi orden se esta tardando")
        assertTrue(phone.screen(), phone.waitFor("Feed contact success call request", 10.0))
        val kept = ParseServer.all("CallRequest").single { it.optString("client") == "cli0000574" }
        assertEquals("ord0000574", kept.getString("order"))
        assertEquals("order_late", kept.getString("type"))
    }

    // Eva cancels her order while the partner has just received it (the country's post_order_cancel on, the timeline's
    // first step): the server cancels it, tracking closes to the home and the tab lists no order.
    @Test
    fun anOrderJustPlacedIsCancelledFromTracking() {
        val phone = tracking("50370004575", "ord0000575")
        assertTrue(phone.screen(), phone.waitFor("buttonCancelOrder: Cancel order", 10.0))
        phone.tap("Cancel order").run(2.0)
        assertTrue(phone.screen(), phone.top() is HomeHostActivity)
        assertEquals("OC", ParseServer.get("Order", "ord0000575")!!.getString("status"))
        phone.tap("trackingHistoryFragment")
        assertTrue(phone.screen(), phone.waitFor("No active orders", 10.0))
    }
}
