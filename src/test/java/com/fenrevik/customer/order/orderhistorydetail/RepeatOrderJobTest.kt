package com.fenrevik.customer.order.orderhistorydetail

import appservers.ParseServer
import com.fenrevik.customer.order.ordersummary.activity.view.OrderSummaryActivity
import com.parse.ParseUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RepeatOrderJobTest {
    @After
    fun stop() {
        ParseUser.logOut()
        stopKoin()
    }

    // Bruno (a user of his own) repeats his delivered order (a large pizza with extra cheese, two lemonades): the server
    // makes his new draft of its lines, priced from the products kept now, and the cart shows them with their subtotal.
    @Test
    fun aPastOrderIsRepeatedAsANewDraftInTheCart() {
        val phone = pastOrderDetail("50370004572", "Pizza Margarita")
        phone.tap("Repeat order").tap("OK")
        assertTrue(phone.screen(), phone.waitFor("cant_detail: Cash label $ 16.75", 10.0))
        assertTrue(phone.screen(), phone.top() is OrderSummaryActivity && phone.screen().contains("name: Limonada"))
        val draft = ParseServer.all("Order").single { it.optString("client") == "cli0000572" && it.optString("status") == "ODRAFT" }
        assertEquals(2, draft.getJSONArray("lines").length())
    }
}
