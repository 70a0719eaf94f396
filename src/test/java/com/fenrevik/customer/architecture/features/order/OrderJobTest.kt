package com.fenrevik.customer.architecture.features.order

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
class OrderJobTest {
    @After
    fun stop() {
        ParseUser.logOut()
        stopKoin()
    }

    // From the home of a user of its own placed in San Salvador, where its address is: the food service lists the
    // territory's partners; a pizza with a size and an extra goes into the cart, the summary leads to the checkout (cash, a
    // note), and the processed order keeps the totals that the server computed from its cart: 8.50 + 3.00 + 1.25, plus
    // the partner's delivery cost.
    @Test
    fun aPizzaWithOptionsIsOrderedForCashWithTheServersTotals() {
        val app = RuntimeEnvironment.getApplication()
        val phone = signedInPhone("50370003001").launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).run(10.0)
        assertTrue(phone.screen(), phone.waitFor("POST_NOTIFICATIONS", 30.0))
        phone.tap("Deny").tap("btnPermSheet").place(13.70, -89.22).tap("Allow")
        assertTrue(phone.screen(), phone.waitFor("Restaurantes", 10.0))
        phone.tap("Restaurantes")
        assertTrue(phone.screen(), phone.waitFor("Pizzeria Napoli", 10.0))
        phone.tap("Pizzeria Napoli")
        assertTrue(phone.waitFor("Pizza Margarita", 10.0))
        phone.tap("Pizza Margarita")
        assertTrue(phone.waitFor("Queso extra", 10.0))
        phone.tap("Grande").tap("Queso extra").tap("addToOrderBtn")
        assertTrue(phone.screen(), phone.waitFor("$ 12.75", 10.0))
        phone.tap("view_order_btn")
        assertTrue(phone.screen(), phone.waitFor("processOrderBtn", 10.0))
        phone.tap("processOrderBtn")
        assertTrue(phone.waitFor("Efectivo", 10.0))
        phone.tap("Efectivo").tap("Continue")
        assertTrue(phone.screen(), phone.waitFor("$14.25", 10.0))
        phone.type("etAddress", "Sin cebolla").scroll("recycler", 15).tap("Process order")
        phone.type("editTextField", "20").tap("buttonReady").tap("button")
        assertTrue(phone.screen(), phone.waitFor("Seguir mi orden", 20.0))
        val order = ParseServer.all("Order").single { it.optString("client") == "cli0000011" && it.optString("status") == "OI" }
        assertEquals(14.25, order.getJSONObject("totals").getDouble("total"), 0.001)
        assertEquals("cash", order.getString("payment_type"))
        assertEquals("adr0000011", order.getString("address"))
    }
}
