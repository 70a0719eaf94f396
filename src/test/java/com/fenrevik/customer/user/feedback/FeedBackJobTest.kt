package com.fenrevik.customer.user.feedback

import appservers.ParseServer
import com.fenrevik.customer.payServices.signedInPhone
import com.parse.ParseUser
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FeedBackJobTest {
    @After
    fun stop() {
        ParseUser.logOut()
        stopKoin()
    }

    // Jorge (a user of his own) has a delivered order not yet rated: the feed's rating check opens the rating screen; the
    // partner, the driver and the app rated, the reasons and the send button shown, the rating is kept on the order
    // and the feed asks no more.
    @Test
    fun aDeliveredOrderIsRatedFromTheFeedOnce() {
        val app = RuntimeEnvironment.getApplication()
        val phone = signedInPhone("50370004202").launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).run(10.0)
        assertTrue(phone.screen(), phone.waitFor("POST_NOTIFICATIONS", 30.0))
        phone.tap("Deny").tap("btnPermSheet").place(13.70, -89.22).tap("Allow")
        assertTrue(phone.screen(), phone.waitFor("Restaurantes", 10.0))
        phone.tap("Restaurantes")
        assertTrue(phone.screen(), phone.waitFor("name_driver: Carlos Ruiz", 10.0))
        phone.swipe("ratingBar_partner").swipe("ratingBar_driver").swipe("ratingBar_hugo")
        assertTrue(phone.screen(), phone.waitFor("name_partner: Burger Town", 10.0))
        // The driver rated five stars and a card held: the driver's row offers the tip, whose panel shows the amounts.
        phone.tap("button3").tap("tip_driver")
        assertTrue(phone.screen(), phone.screen().contains("rbtn_1: "))
        phone.back().scroll("rating_list", 20).tap("comments").type("comments", "Llego caliente").tap("button1")
        phone.scroll("rating_list", 20).tap("btn_send")
        val rating = ParseServer.get("Order", "ord0000422")!!.getJSONObject("rating")
        assertTrue(rating.toString(), rating.getInt("partner") >= 4 && rating.getString("comment") == "Llego caliente")
        phone.back().run(2.0).tap("Restaurantes")
        assertTrue(phone.screen(), phone.waitFor("Burger Town", 10.0) && !phone.screen().contains("FeedBackActivity"))
    }
}
