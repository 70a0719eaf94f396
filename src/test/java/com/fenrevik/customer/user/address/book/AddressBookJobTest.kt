/*
 * Drives the app end to end on one account: it logs in through ParseUser, launches the launcher
 * activity on a Phone, adds an address from the profile's book by dragging the map and filling the
 * form, then deletes the old one. Each check reads the server's records through ParseServer, so
 * the steps run in order and wait on the screen.
 */
package com.fenrevik.customer.user.address.book

import appservers.AppServers
import appservers.ParseServer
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

@RunWith(RobolectricTestRunner::class)
class AddressBookJobTest {
    @After
    fun stop() {
        // Logging out and stopping Koin lets the next test's application sign in and start Koin
        // afresh.
        ParseUser.logOut()
        stopKoin()
    }

    /**
     * Keeps only records whose client pointer has objectId cli0000004; a record without a client
     * gives null and is left out.
     */
    private fun addresses() = ParseServer.all("Address").filter { it.optJSONObject("client")?.optString("objectId") == "cli0000004" }

    // A user of its own (Diego, parse-account.json) adds an address from the profile's book: a point dragged on the
    // map inside the delivery zone, the form (refused while empty); the old address is deleted and the new one is
    // the profile's default.
    @Test
    fun anAddressIsAddedOnTheMapAndTheOldOneDeleted() {
        AppServers.start()
        ParseUser.logIn("50370004567", "Diego-2026")
        val app = RuntimeEnvironment.getApplication()
        val phone = Phone().launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(phone.screen(), phone.waitFor("Service label hello Diego", 30.0))
        phone.tap("circleImageViewUserPhoto")
        assertTrue(phone.screen(), phone.waitFor("textViewOptionDescription: Calle Arce 10", 30.0))
        phone.tap("Menu address")
        assertTrue(phone.screen(), phone.waitFor("Calle Arce 10, 10, San Salvador, San Salvador", 30.0))
        // The form is saved while still empty, so the next line expects the required-fields
        // message.
        phone.tap("add_btn").run(3.0).drag(13.701, -89.221).tap("buttonConfirmLocation").tap("buttonSaveAddress")
        assertTrue(phone.screen(), phone.waitFor("Msj fields required", 10.0))
        phone.type("editTextAddress", "Avenida Norte").type("editTextNumHouse", "45").type("editTextCity", "San Salvador")
            .type("editTextDepto", "San Salvador").tap("buttonSaveAddress").tap("button_dialog_box")
        assertTrue(phone.screen(), phone.waitFor("Avenida Norte, 45, San Salvador, San Salvador", 30.0))
        val added = addresses().first { it.getString("address") == "Avenida Norte" }
        // The geo array holds the latitude at index 1, checked to within 0.0001.
        assertEquals(13.701, added.getJSONArray("geo").getDouble(1), 0.0001)
        phone.tap("Calle Arce 10, 10, San Salvador, San Salvador").tap("remove_btn").tap("button1")
        val end = System.currentTimeMillis() + 30_000
        // The deletion reaches the server later: the app runs in half-second steps for up to 30 s
        // until one address is left.
        while (addresses().size > 1 && System.currentTimeMillis() < end) phone.run(0.5)
        assertEquals(listOf("Avenida Norte"), addresses().map { it.getString("address") })
        assertEquals(added.getString("objectId"), ParseServer.get("Profile", "pro0000004")!!.getString("default_address"))
    }
}
