package com.fenrevik.customer.architecture.features.feed

import android.os.Looper
import appservers.AppServers
import com.fenrevik.customer.partner.products.activity.view.recyclerview.ProductImageViewHolder
import com.fenrevik.customer.start.Phone
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrowseJobTest {
    @After
    fun stop() {
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }

    // A new install placed in San Salvador browses the territory's partners: a distance chosen on the range sheet,
    // sorted by price (Burger Town, the cheaper, first), a category keeps its partners alone; the search finds a partner
    // by a typed word, and a partner's own product search finds its product over the search engine's records; a
    // partner's section lists all its products; a closed partner says so.
    @Test
    fun partnersAreSortedFilteredAndSearched() {
        AppServers.start()
        val app = RuntimeEnvironment.getApplication()
        val phone = Phone().launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(phone.waitFor("POST_NOTIFICATIONS", 30.0))
        phone.tap("Allow").tap("btnPermSheet").place(13.70, -89.22).tap("Allow")
        assertTrue(phone.screen(), phone.waitFor("textViewAddress: El Salvador", 10.0))
        phone.tap("Restaurantes").tap("San Salvador").tap("btn_view_patners")
        assertTrue(phone.screen(), phone.waitFor("textViewCommerceName: Pizzeria Napoli", 10.0))
        phone.tap("constraintLayoutRadio")
        assertTrue(phone.screen(), phone.waitFor("item_range_value: 15.0km", 10.0))
        phone.tap("buttonSend")
        assertTrue(phone.screen(), phone.waitFor("textViewRadio: 3.0KM", 10.0))
        phone.tap("imageViewFilters").tap("radioButtonPrice").tap("textViewFilter")
        assertTrue(phone.screen(), phone.waitFor("textViewCommerceName: Burger Town", 10.0))
        assertTrue(phone.screen(), phone.screen().indexOf("Burger Town") < phone.screen().indexOf("Pizzeria Napoli"))
        phone.tap("Hamburguesas").run(2.0)
        assertFalse(phone.screen(), phone.screen().contains("Pizzeria Napoli"))
        phone.tap("searchView")
        assertTrue(phone.screen(), phone.waitFor("Master search empty state description", 10.0))
        phone.type("editTextSearch", "noche")
        assertTrue(phone.screen(), phone.waitFor("textViewName: Dulce Noche", 10.0))
        phone.tap("Dulce Noche")
        assertTrue(phone.screen(), phone.waitFor("Dulce Noche está cerrado ahora.", 10.0))
        phone.tap("buttonCancel")
        phone.type("editTextSearch", "burger")
        assertTrue(phone.screen(), phone.waitFor("textViewName: Burger Town", 10.0))
        phone.tap("Burger Town").tap("edtSearchElastic").type("edtSearchElastic", "clasica")
        assertTrue(phone.screen(), phone.waitFor("textViewDesc: Hamburguesa Clasica", 10.0))
        phone.back().back()
        assertTrue(phone.screen(), phone.waitFor("editTextSearch: burger", 10.0))
        phone.tap("imageViewBack")
        assertTrue(phone.screen(), phone.waitFor("textViewCommerceName: Burger Town", 10.0))
        phone.tap("Pizza")
        assertTrue(phone.screen(), phone.waitFor("textViewCommerceName: Pizzeria Napoli", 10.0))
        phone.tap("Pizzeria Napoli").tap("section_label")
        assertTrue(phone.screen(), phone.waitFor("name_grid: Pizza Margarita", 10.0))
        // Closed, the grid leaves the app's event bus: no adapter of it hears the loading events any more.
        phone.back()
        assertFalse(EventBus.getDefault().hasSubscriberForEvent(ProductImageViewHolder.MessageEvent::class.java))
    }
}
