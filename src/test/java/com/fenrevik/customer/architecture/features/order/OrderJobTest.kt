package com.fenrevik.customer.architecture.features.order

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import appservers.ParseServer
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.services.ui.ServicesFragmentDirections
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

    // The home opens the "food" service's feed as ServicesViewModel does; a pizza with a size and an extra goes into
    // the cart, the summary leads to the checkout (cash, a note), and the processed order keeps the totals that the
    // server computed from its cart: 8.50 + 3.00 + 1.25, plus the partner's delivery cost.
    @Test
    fun aPizzaWithOptionsIsOrderedForCashWithTheServersTotals() {
        val app = RuntimeEnvironment.getApplication()
        val phone = signedInPhone().launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).run(10.0)
        val host = (phone.top() as FragmentActivity).supportFragmentManager.findFragmentById(R.id.homeNavigationHostFragment) as NavHostFragment
        host.navController.navigate(ServicesFragmentDirections.actionServicesFragmentToFeedNavigation("food", "food", "Restaurantes", 5, 10, true))
        assertTrue(phone.waitFor("Pizzeria Napoli", 10.0))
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
        phone.type("etAddress", "Sin cebolla").scroll("recycler", 12).tap("Process order")
        phone.type("editTextField", "20").tap("buttonReady").tap("button")
        assertTrue(phone.screen(), phone.waitFor("Seguir mi orden", 10.0))
        val order = ParseServer.all("Order").filter { it.optString("status") == "OI" }.maxBy { it.getLong("order_id") }
        assertEquals(14.25, order.getJSONObject("totals").getDouble("total"), 0.001)
        assertEquals("cash", order.getString("payment_type"))
    }
}
