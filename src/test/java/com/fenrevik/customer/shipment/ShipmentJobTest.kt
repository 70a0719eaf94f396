package com.fenrevik.customer.shipment

import appservers.ParseServer
import android.content.Intent
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.payServices.signedInPhone
import com.fenrevik.customer.shipment.checkout_shipment.CheckoutShipmentActivity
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

/**
 * The shipment's steps from the home's services to its request: the pick-up and the drop-off found by the address search
 * and confirmed on the map, each with its description; the checkout shows the server's price for the two points, and
 * the shipment is requested for cash.
 */
fun requestShipmentForCash(phone: Phone) {
    phone.scroll("epoxyRecyclerServices", 2).tap("Envios").run(2.0)
    for ((field, text, place, door, what) in listOf(listOf("pickingAddress", "mercado", "Mercado Central", "Porton verde", "Sobre"),
            listOf("dropOffAddress", "estadio", "Estadio Nacional", "Entrada norte", "Entregar a Luis"))) {
        phone.tap(field).type("input", text)
        assertTrue(phone.screen(), phone.waitFor(place, 10.0))
        phone.tap(place).run(2.0).tap("buttonConfirmLocation").type("descAddress", door).type("descriptionShipment", what).tap("buttonSaveDescription")
    }
    phone.run(3.0).tap("buttonShipment")
    assertTrue(phone.screen(), phone.waitFor("totalShipment: $5.44", 10.0))
    phone.tap("cashLayout").tap("optionPickingPlace").tap("sendShipment").type("inputChange", "10").tap("buttonReady")
}

@RunWith(RobolectricTestRunner::class)
class ShipmentJobTest {
    @After
    fun stop() {
        ParseUser.logOut()
        stopKoin()
    }

    // Rosa (a user of her own) sends a shipment from the services' shipment service (requestShipmentForCash). Once
    // delivered, the shipment screen opens the ride's summary and its rating, which the server keeps.
    @Test
    fun aShipmentIsRequestedForCashAndItsRideRated() {
        val app = RuntimeEnvironment.getApplication()
        val phone = signedInPhone("50370004201").launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).run(10.0)
        assertTrue(phone.screen(), phone.waitFor("POST_NOTIFICATIONS", 30.0))
        phone.tap("Deny").tap("btnPermSheet").place(13.70, -89.22).tap("Allow")
        assertTrue(phone.screen(), phone.waitFor("Restaurantes", 10.0))
        requestShipmentForCash(phone)
        assertTrue(phone.screen(), phone.waitFor("Envio solicitado", 10.0))
        val shipment = ParseServer.all("Shipment").single { it.optString("client") == "cli0000421" }
        assertEquals(5.44, shipment.getDouble("price"), 0.001)
        assertEquals("cash", shipment.getString("payment_type"))
        shipment.put("requested_ms", System.currentTimeMillis() - 120_000)
        phone.tap("btnRequest")
        assertTrue(phone.screen(), phone.waitFor("totalRide: $5.44", 10.0))
        // A tip typed with a decimal comma is refused, not read; the tip's payment is not made here (no card), and
        // the screen says so after the rating is sent.
        phone.tap("rating_4").tap("continue_rating").tap("more_button").type("doc_number", "1,5").tap("buttonDocReady")
        assertTrue(phone.screen(), phone.screen().contains("Required"))
        phone.type("doc_number", "2").tap("buttonDocReady").tap("reward")
        assertTrue(phone.screen(), phone.waitFor("Sorry error occur 1", 10.0))
        assertEquals(5, shipment.getJSONObject("rating").getInt("stars"))
    }

    // At the checkout, the shipment is checked again for the chosen payment; in a territory without shipments
    // (Caracas) the server refuses the check, and the screen says so.
    @Test
    fun aRefusedCheckShowsTheGeneralError() {
        val app = RuntimeEnvironment.getApplication()
        val phone = signedInPhone()
        HugoUserManager(app).errandTerritoryId = "VE-CCS"
        phone.launch(Intent(app, CheckoutShipmentActivity::class.java)
            .putExtra("checkShipmentObj", "{\"price\": 2.5, \"eta_total\": \"$2.50\", \"rows\": []}")
            .putExtra("geoPicking", "10.50,-66.91").putExtra("geoDropOff", "10.48,-66.90")).run(2.0)
        phone.tap("cashLayout")
        assertTrue(phone.screen(), phone.waitFor("Error general", 10.0))
        phone.tap("button1")
        phone.top().finish()
    }
}
