package com.fenrevik.customer.home.select_map_territory

import appservers.AppServers
import com.fenrevik.customer.start.Phone
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TerritoryMapJobTest {
    @After
    fun stop() {
        stopKoin()
    }

    // A new install placed in San Salvador: the home lists El Salvador's services; a service asks for its territory
    // and opens the territory's map, whose own code moves the camera to the territory's centre (the address of that
    // point shows); a point dragged outside the delivery zone is refused with the server's message, and the centre
    // leads to the territory's partners.
    @Test
    fun theTerritoryMapLeadsToItsPartners() {
        AppServers.start()
        val app = RuntimeEnvironment.getApplication()
        val phone = Phone().launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(phone.waitFor("POST_NOTIFICATIONS", 30.0))
        phone.tap("Deny").tap("btnPermSheet").place(13.70, -89.22).tap("Allow")
        assertTrue(phone.screen(), phone.waitFor("textViewAddress: El Salvador", 10.0))
        phone.tap("Restaurantes").tap("San Salvador")
        assertTrue(phone.top() is MapTerritory)
        assertTrue(phone.screen(), phone.waitFor("textDirection: Calle La Reforma 123, San Salvador", 10.0))
        phone.drag(13.80, -89.22).tap("btn_view_patners")
        assertTrue(phone.screen(), phone.waitFor("San Salvador has no delivery at this point.", 10.0))
        phone.tap("btnAcept").tap("imgCenterPosMap").tap("btn_view_patners")
        assertTrue(phone.screen(), phone.waitFor("textViewCommerceName: Pizzeria Napoli", 10.0))
    }
}
