package com.fenrevik.customer.payment.type_select

import appservers.CardProcessor
import appservers.ParseServer
import appservers.VgsServer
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
class OrderByCardJobTest {
    @After
    fun stop() {
        CardProcessor.answer = { false }
        ParseUser.logOut()
        stopKoin()
    }

    // Mario (a user of his own, one card in the vault) picks his card among the territory's payment types; the checkout
    // asks its CVC (the vault's rule for the checkout) and processes the order: the card processor refuses it and the
    // checkout shows the refusal; once the processor pays, the same order is received, charged the server's total.
    @Test
    fun anOrderPaidByCardIsRefusedUnpaidAndReceivedPaid() {
        val app = RuntimeEnvironment.getApplication()
        val phone = signedInPhone("50370004204").launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).run(10.0)
        assertTrue(phone.screen(), phone.waitFor("POST_NOTIFICATIONS", 30.0))
        phone.tap("Deny").tap("btnPermSheet").place(13.70, -89.22).tap("Allow")
        assertTrue(phone.screen(), phone.waitFor("Restaurantes", 10.0))
        phone.tap("Restaurantes")
        assertTrue(phone.screen(), phone.waitFor("Pizzeria Napoli", 10.0))
        phone.tap("Pizzeria Napoli")
        assertTrue(phone.waitFor("Pizza Margarita", 10.0))
        phone.tap("Pizza Margarita")
        assertTrue(phone.waitFor("Grande", 10.0))
        phone.tap("Grande").tap("addToOrderBtn").tap("view_order_btn")
        assertTrue(phone.screen(), phone.waitFor("processOrderBtn", 10.0))
        phone.tap("processOrderBtn")
        assertTrue(phone.screen(), phone.waitFor("Mastercard Mario", 10.0))
        phone.tap("Mastercard Mario").tap("Continue")
        assertTrue(phone.screen(), phone.waitFor("$13.00", 10.0))
        phone.scroll("recycler", 15).tap("Process order").run(2.0).type("cvcPinView", "424").tap("button")
        assertTrue(phone.screen(), phone.waitFor("El pago con tarjeta no fue aprobado", 10.0))
        assertEquals("ODRAFT", ParseServer.all("Order").single { it.optString("client") == "cli0000424" }.getString("status"))

        val charged = mutableListOf<CardProcessor.Charge>()
        CardProcessor.answer = { charged += it; true }
        phone.tap("button1").tap("Process order").run(2.0).type("cvcPinView", "424").tap("button")
        assertTrue(phone.screen(), phone.waitFor("Seguir mi orden", 20.0))
        val order = ParseServer.all("Order").single { it.optString("client") == "cli0000424" }
        assertEquals("OI", order.getString("status"))
        assertEquals("CC", order.getString("payment_type"))
        assertEquals(listOf("crd0000424" to 13.0), charged.map { it.cardId to it.amount })
        assertEquals("424", VgsServer.card("crd0000424")!!.getString("cvc"))
    }
}
