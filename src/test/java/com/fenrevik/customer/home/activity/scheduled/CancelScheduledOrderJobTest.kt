package com.fenrevik.customer.home.activity.scheduled

import appservers.ParseServer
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
class CancelScheduledOrderJobTest {
    @After
    fun stop() {
        ParseUser.logOut()
        stopKoin()
    }

    // Carmen (a user of her own, an order scheduled for the next day in the stand-in's data) cancels it from its detail,
    // asking for a refund: the server cancels it, and the orders tab no longer lists it.
    @Test
    fun aScheduledOrderIsCancelledAndLeavesTheOrdersTab() {
        val app = RuntimeEnvironment.getApplication()
        val phone = signedInPhone("50370004573").launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).run(10.0)
        phone.tap("trackingHistoryFragment")
        assertTrue(phone.screen(), phone.waitFor("Burger Town", 10.0))
        phone.tap("Burger Town")
        assertTrue(phone.screen(), phone.waitFor("HO-100573", 10.0))
        phone.tap("Cancel order").tap("Refund").tap("buttonOk").tap("buttonOk")
        assertTrue(phone.screen(), phone.waitFor("No active orders", 15.0))
        val order = ParseServer.get("Order", "ord0000573")!!
        assertEquals("OC", order.getString("status"))
        assertEquals("zendesk_ticket", order.getString("refund_by"))
    }
}
