/*
 * Starts the app signed in with a scripted phone, clears the permission prompts and sets a
 * location. It then books a shipment between two searched places and, at its checkout, adds bill
 * data, chooses it and pays in cash. The asserts read the BillData and Shipment records from
 * ParseServer, so they check what was stored and not only what the screens show.
 */
package com.fenrevik.customer.architecture.features.invoice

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
class InvoiceJobTest {
    @After
    fun stop() {
        ParseUser.logOut()
        stopKoin()
    }

    // Elena (a user of her own, no bill data yet) opens the invoice screens from shipment's checkout: the bill data she
    // adds are kept in her profile's bill book, chosen for the payment and sent with the shipment.
    @Test
    fun billDataAddedAndChosenAtTheCheckoutGoWithTheShipment() {
        val app = RuntimeEnvironment.getApplication()
        // Launches the app through its own launcher intent, as tapping its icon would; run(10.0)
        // gives startup work time to proceed.
        val phone = signedInPhone("50370004205").launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).run(10.0)
        assertTrue(phone.screen(), phone.waitFor("POST_NOTIFICATIONS", 30.0))
        // Denies notifications, then grants location at the given coordinates.
        phone.tap("Deny").tap("btnPermSheet").place(13.70, -89.22).tap("Allow")
        assertTrue(phone.screen(), phone.waitFor("Restaurantes", 10.0))
        phone.scroll("epoxyRecyclerServices", 2).tap("Envios").run(2.0)
        // Each triple is the address field, the text typed into its search and the suggestion
        // expected to appear; both ends of the shipment go through the same steps.
        for ((field, text, place) in listOf(listOf("pickingAddress", "mercado", "Mercado Central"), listOf("dropOffAddress", "estadio", "Estadio Nacional"))) {
            phone.tap(field).type("input", text)
            assertTrue(phone.screen(), phone.waitFor(place, 10.0))
            phone.tap(place).run(2.0).tap("buttonConfirmLocation").type("descAddress", "Porton").type("descriptionShipment", "Sobre").tap("buttonSaveDescription")
        }
        phone.run(3.0).tap("buttonShipment")
        assertTrue(phone.screen(), phone.waitFor("totalShipment: $5.44", 10.0))
        // Opens the invoice screens from checkout, then taps the toolbar's first child.
        phone.tap("buttonAddBillData").run(2.0).tap("customToolbar/0").run(2.0)
        phone.type("fieldCustomViewName", "Elena Ruiz").type("fieldCustomViewDocument", "0614-010190-101-1").tap("buttonAction")
        assertTrue(phone.screen(), phone.waitFor("0614-010190-101-1", 10.0))
        // single requires exactly one BillData record for the profile, so a duplicate save fails
        // here.
        val bill = ParseServer.all("BillData").single { it.optString("profile") == "pro0000425" }
        assertEquals("Elena Ruiz", bill.getString("name"))
        // Choosing the saved entry and using it returns the checkout with that document shown.
        phone.tap("0614-010190-101-1").tap("buttonUseInfo")
        assertTrue(phone.screen(), phone.waitFor("0614-010190-101-1", 10.0))
        // Pays in cash, giving 10 as the amount the change is counted from.
        phone.tap("cashLayout").tap("optionPickingPlace").tap("sendShipment").type("inputChange", "10").tap("buttonReady")
        assertTrue(phone.screen(), phone.waitFor("Envio solicitado", 10.0))
        val shipment = ParseServer.all("Shipment").single { it.optString("client") == "cli0000425" }
        // The shipment stores its own copy of the chosen bill under "bill", with the document
        // number under "nit".
        assertEquals("0614-010190-101-1", shipment.getJSONObject("bill").getString("nit"))
        assertEquals("Elena Ruiz", shipment.getJSONObject("bill").getString("name"))
    }
}
