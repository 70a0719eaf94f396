package com.fenrevik.customer.architecture.features.hugoFun

import android.os.Looper
import appservers.CardProcessor
import com.fenrevik.customer.payServices.signedInPhone
import com.parse.ParseUser
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FunTicketJobTest {
    @After
    fun stop() {
        CardProcessor.answer = { false }
        shadowOf(Looper.getMainLooper()).idle()
        ParseUser.logOut()
        stopKoin()
    }

    // From the splash, a user of its own (Carlos, parse-services.json) opens fun from the home, an event's detail and
    // its prices; two General tickets with the coupon NAVIDAD10 (a wrong code refused first) are paid with the user's
    // card (the processor set to paid by the test for the total the server computed: 50 - 10 % + 5 % charge = 47.25);
    // the order is listed under the user's tickets, with its two tickets, the first one's QR screen.
    @Test
    fun twoTicketsWithACouponArePaidAndListedWithTheUsersTickets() {
        CardProcessor.answer = { it.amount == 47.25 }
        val app = RuntimeEnvironment.getApplication()
        val phone = signedInPhone("50370005678", "Fun-2026").launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).run(10.0)
        assertTrue(phone.screen(), phone.waitFor("POST_NOTIFICATIONS", 30.0))
        phone.tap("Deny").tap("btnPermSheet").place(13.70, -89.22).tap("Allow")
        assertTrue(phone.screen(), phone.waitFor("Restaurantes", 30.0))
        phone.scroll("epoxyRecyclerServices", 6).tap("imageViewService")
        assertTrue(phone.screen(), phone.waitFor("Concierto Sinfonico de Navidad", 30.0))
        phone.tap("Concierto Sinfonico de Navidad")
        assertTrue(phone.screen(), phone.waitFor("tvLocation: Teatro Nacional", 30.0))
        phone.tap("btnAvailability")
        assertTrue(phone.screen(), phone.waitFor("General", 30.0))
        phone.tap("btnMas").tap("btnMas").tap("btnNext")
        assertTrue(phone.screen(), phone.waitFor("tvTotal: $52.50", 30.0))
        phone.tap("Coupon title").type("promoCode", "NAVIDAD5").tap("btnOK")
        assertTrue(phone.screen(), phone.waitFor("Invalid code", 30.0))
        phone.tap("Coupon title").type("promoCode", "NAVIDAD10").tap("btnOK")
        assertTrue(phone.screen(), phone.waitFor("tvTotal: $47.25", 30.0))
        phone.tap("4444").run(2.0).tap("btnPayFun")
        assertTrue(phone.screen(), phone.waitFor("Purchase done", 30.0))
        phone.tap("My tickets")
        assertTrue(phone.screen(), phone.waitFor("Concierto Sinfonico de Navidad", 30.0))
        phone.tap("Concierto Sinfonico de Navidad")
        assertTrue(phone.screen(), phone.waitFor("tvCount: 2", 30.0))
        phone.tap("General")
        assertTrue(phone.screen(), phone.waitFor("txtCount: 1/2", 30.0))
        assertTrue(phone.screen(), phone.screen().contains("name: Carlos Rivas"))
    }
}
