package com.fenrevik.customer.partner.products.search

import appservers.CommerceOrders
import com.fenrevik.customer.payServices.signedInPhone
import com.fenrevik.customer.partner.options.activity.view.ProductOptionsActivity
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
class SearchedProductJobTest {
    @After
    fun stop() {
        ParseUser.logOut()
        stopKoin()
    }

    // Ines (a user of her own) finds a product by the partner's own search; a tap on the result asks the server for the
    // product, which opens its options screen, and its add puts it in her cart, which the cart screen shows.
    @Test
    fun aProductFoundByThePartnersSearchReachesTheCart() {
        val app = RuntimeEnvironment.getApplication()
        val phone = signedInPhone("50370004582").launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).run(10.0)
        assertTrue(phone.screen(), phone.waitFor("POST_NOTIFICATIONS", 30.0))
        phone.tap("Deny").tap("btnPermSheet").place(13.70, -89.22).tap("Allow")
        assertTrue(phone.screen(), phone.waitFor("Restaurantes", 10.0))
        phone.tap("Restaurantes")
        assertTrue(phone.screen(), phone.waitFor("textViewCommerceName: Burger Town", 10.0))
        phone.tap("Burger Town").tap("edtSearchElastic").type("edtSearchElastic", "clasica")
        assertTrue(phone.screen(), phone.waitFor("textViewDesc: Hamburguesa Clasica", 10.0))
        phone.tap("Hamburguesa Clasica")
        assertTrue(phone.screen(), phone.waitFor("addToOrderBtn: Product add to order 1 $ 6.25", 10.0))
        assertTrue(phone.top() is ProductOptionsActivity)
        phone.tap("addToOrderBtn")
        assertTrue(phone.screen(), phone.waitFor("btnOrder: Product watch order 1 $ 6.25", 10.0))
        phone.tap("btnOrder")
        assertTrue(phone.screen(), phone.waitFor("processOrderBtn: Summary process order 1 $ 6.25", 10.0))
        val cart = CommerceOrders.draftOf("cli0000582")!!
        assertEquals("prd0000004", CommerceOrders.lines(cart).single().getString("product_id"))
    }
}
