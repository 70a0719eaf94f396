package com.fenrevik.customer.tracking

import appservers.ParseServer
import com.fenrevik.customer.architecture.data.models.TrackingOrderDetail
import com.fenrevik.customer.architecture.presentation.utils.extensions.toDataClass
import com.fenrevik.customer.payServices.signedInPhone
import com.fenrevik.customer.shipment.requestShipmentForCash
import com.fenrevik.customer.start.Phone
import com.parse.ParseUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TrackingJobTest {
    private var phone: Phone? = null

    // Tracking polls the order (or shipment) and its driver until its screen pauses: the test leaves it (back collapses an expanded
    // sheet first), so that no poll of it reaches the tests that run after it in this JVM.
    @After
    fun stop() {
        phone?.run { for (i in 0 until 3) if (top() is TrackingKtxActivity) back() }
        ParseUser.logOut()
        stopKoin()
    }

    /** The driver's marker on the shown map (latitude, longitude). */
    private fun driver(phone: Phone): Pair<Double, Double> =
        Regex("map: marker ([-0-9.]+),([-0-9.]+) marker1").find(phone.screen())!!.destructured.let { (lat, lng) -> lat.toDouble() to lng.toDouble() }

    // Pedro's order (a user of its own), which the partner receives as the orders tab opens: the stand-in's plan puts it
    // on its way after 30 s, its driver going from the partner (13.70, -89.23) to Pedro's address (13.71, -89.24) until
    // 90 s. The tab lists it; tracking shows its state, and the driver's marker moves along that line.
    @Test
    fun anActiveOrderIsFollowedFromTheOrdersTabWithItsDriverOnTheMap() {
        val app = RuntimeEnvironment.getApplication()
        val phone = signedInPhone("50370003002").launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).run(10.0)
        this.phone = phone
        ParseServer.get("Order", "ord0000012")!!.put("processed_ms", System.currentTimeMillis())
        phone.tap("trackingHistoryFragment")
        assertTrue(phone.screen(), phone.waitFor("textView_label2: Orden recibida", 10.0))
        phone.tap("Pizzeria Napoli")
        assertTrue(phone.top() is TrackingKtxActivity)
        assertTrue(phone.screen(), phone.waitFor("textViewAddress: Avenida Masferrer 210", 10.0))
        assertTrue(phone.screen(), phone.waitFor("textViewDriverName: Carlos Ruiz", 40.0))
        assertTrue(phone.screen(), phone.waitFor("marker1", 10.0))
        val first = driver(phone)
        phone.run(10.0)
        val later = driver(phone)
        assertTrue("$first $later", first.first in 13.70..13.71 && first.second in -89.24..-89.23)
        assertTrue("$first $later", later.first > first.first && later.second < first.second)
    }

    // Nora (a user of her own) requests a shipment for cash (requestShipmentForCash) and follows it from the finish
    // screen (its request's time set to then, however long the steps took): the tracking shows its ride code, the
    // service's timeline with its state, its points and totals; the stand-in's plan sends the driver to the pick-up
    // 15 s after the request, and the next poll shows him, the timeline moved on.
    @Test
    fun aRequestedShipmentIsFollowedWithItsDriverTimelineAndTotals() {
        val app = RuntimeEnvironment.getApplication()
        val phone = signedInPhone("50370004581").launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).run(10.0)
        this.phone = phone
        assertTrue(phone.screen(), phone.waitFor("POST_NOTIFICATIONS", 30.0))
        phone.tap("Deny").tap("btnPermSheet").place(13.70, -89.22).tap("Allow")
        assertTrue(phone.screen(), phone.waitFor("Restaurantes", 10.0))
        requestShipmentForCash(phone)
        assertTrue(phone.screen(), phone.waitFor("btnTracking: Seguir mi envio", 10.0))
        val shipment = ParseServer.all("Shipment").single { it.optString("client") == "cli0000581" }
        shipment.put("requested_ms", System.currentTimeMillis())
        phone.tap("btnTracking")
        assertTrue(phone.top() is TrackingKtxActivity)
        val number = shipment.getLong("ride_number")
        assertTrue(phone.screen(), phone.waitFor("textViewTaskId: Envio #$number", 10.0))
        for (shown in listOf("textViewLabelStatus: Envio solicitado\n  MaterialTextView textViewTimeStatus:", "textViewAddressOriginExtraDesc: Porton verde",
                "textViewAddressDestinationDesc: Entregar a Luis", "textViewLabel: Distancia (4.9 km)", "textViewAmount: $5.44\n  MaterialTextView textViewLabel: TOTAL"))
            assertTrue(phone.screen(), phone.screen().contains(shown))
        assertFalse(phone.screen(), phone.screen().contains("Carlos Ruiz"))
        assertTrue(phone.screen(), phone.waitFor("textViewDriverName: Carlos Ruiz", 40.0))
        assertTrue(phone.screen(), phone.screen().contains("textViewLabelStatus: Repartidor en el punto de recogida\n  MaterialTextView textViewTimeStatus:"))
    }

    // An order's detail as the tracking reads the reply's map: its product count is the "products_qty" the stand-in sends.
    @Test
    fun anOrderDetailReadsItsProductCount() {
        val detail = hashMapOf("subtotal" to 12.5, "products_qty" to 3, "products" to arrayListOf<Any>()).toDataClass(TrackingOrderDetail::class.java)
        assertEquals(3, detail.productsQty)
    }
}
