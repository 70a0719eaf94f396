package com.fenrevik.customer.home.fragment.history

import android.os.Looper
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HistoryJobTest {
    @After
    fun stop() {
        shadowOf(Looper.getMainLooper()).idle()
        ParseUser.logOut()
        stopKoin()
    }

    // Lucia's order (a user of its own), processed two minutes ago: the stand-in's plan has delivered it, so the orders
    // tab's history lists it under its day with its state and subtotal, and its detail shows its line (after the detail's
    // first-visit help is closed).
    @Test
    fun aDeliveredOrderIsListedInTheMonthsHistory() {
        val app = RuntimeEnvironment.getApplication()
        ParseServer.get("Order", "ord0000013")!!.put("processed_ms", System.currentTimeMillis() - 120_000)
        val phone = signedInPhone("50370003003").launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).run(10.0)
        phone.tap("trackingHistoryFragment").tap("History")
        assertTrue(phone.screen(), phone.waitFor("Pizzeria Napoli", 10.0))
        assertTrue(phone.screen(), phone.screen().contains("Entregada") && phone.screen().contains("9.75"))
        phone.tap("Pizzeria Napoli").run(3.0).tap("textViewFinishHelp")
        assertTrue(phone.screen(), phone.waitFor("name: Pizza Pepperoni", 10.0))
        assertTrue(phone.screen(), phone.screen().contains("price: Cash label $ 9.75"))
    }
}
