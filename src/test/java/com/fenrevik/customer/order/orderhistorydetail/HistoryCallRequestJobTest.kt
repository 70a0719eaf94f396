package com.fenrevik.customer.order.orderhistorydetail

import appservers.ParseServer
import com.parse.ParseUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryCallRequestJobTest {
    @After
    fun stop() {
        ParseUser.logOut()
        stopKoin()
    }

    // Ana (a user of her own) asks to be called about her order delivered ten minutes before the stand-in's first read:
    // the history's detail sends the request, the server keeps it with the order, subject and type, and the app confirms.
    @Test
    fun aPastOrdersCallMeRequestIsKeptWithTheOrder() {
        val phone = pastOrderDetail("50370004571", "Pizza Pepperoni")
        phone.tap("Call me")
        assertTrue(phone.screen(), phone.waitFor("message: Dialog box", 10.0))
        val kept = ParseServer.all("CallRequest").single { it.optString("client") == "cli0000571" }
        assertEquals("ord0000571", kept.getString("order"))
        assertEquals("order_delivered", kept.getString("type"))
        assertEquals("Subject callrequest order", kept.getString("subject"))
    }
}
