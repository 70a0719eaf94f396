/*
 * Walks the whole app, from its launcher intent to a product's gallery. It answers the
 * notification and location prompts, sets a map place, picks a category and a city, then opens a
 * partner whose menu is its categories, one category, one product and that product's gallery row.
 * Before each tap it waits for text that the servers started by AppServers must have delivered.
 */
package com.fenrevik.customer.partner.gallery

import android.os.Looper
import appservers.AppServers
import com.fenrevik.customer.start.Phone
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProductGalleryJobTest {
    @After
    fun stop() {
        // Queued main-looper work runs before Koin stops, so none of it runs after the app's
        // modules are gone.
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }

    // A partner laid out by categories (BROWSE): its menu is its categories, a category lists its products, and the
    // options screen of a product shows its gallery row, which opens the product's gallery.
    @Test
    fun aBrowsePartnersProductShowsItsGallery() {
        AppServers.start()
        val app = RuntimeEnvironment.getApplication()
        val phone = Phone().launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(phone.waitFor("POST_NOTIFICATIONS", 30.0))
        // The place set here is the location the address line must then show as El Salvador.
        phone.tap("Allow").tap("btnPermSheet").place(13.70, -89.22).tap("Allow")
        assertTrue(phone.screen(), phone.waitFor("textViewAddress: El Salvador", 10.0))
        phone.tap("Supermercado").tap("San Salvador").tap("btn_view_patners")
        assertTrue(phone.screen(), phone.waitFor("Mercado Verde", 10.0))
        phone.tap("Mercado Verde")
        assertTrue(phone.screen(), phone.waitFor("Verduras", 10.0))
        phone.tap("Frutas")
        assertTrue(phone.screen(), phone.waitFor("Manzanas rojas", 10.0))
        phone.tap("Manzanas rojas")
        assertTrue(phone.screen(), phone.waitFor("Tres libras", 10.0))
        phone.tap("imageViewGallery")
        assertTrue(phone.screen(), phone.screen().contains("screen (GalleryActivity)"))
    }
}
