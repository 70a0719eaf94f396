package com.fenrevik.customer.home.activity.scheduled

import android.app.Activity
import android.widget.NumberPicker
import appservers.CardProcessor
import appservers.ParseServer
import com.fenrevik.customer.R
import com.fenrevik.customer.home.activity.scheduled.view.ScheduledOrderDetailActivity
import com.fenrevik.customer.order.orderprocess.activity.models.ScheduleDay
import com.fenrevik.customer.order.orderprocess.activity.models.ScheduleHour
import com.fenrevik.customer.order.orderprocess.activity.view.SchedulePickerDialog
import com.fenrevik.customer.payServices.signedInPhone
import com.parse.ParseUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScheduledOrderJobTest {
    @After
    fun stop() {
        CardProcessor.answer = { false }
        ParseUser.logOut()
        stopKoin()
    }

    // Tomas (a user of his own, a card in the vault) gives his order a later time in the checkout's schedule dialog (the
    // partner's hours from the server) and pays it by card (the processor set to paid); the orders tab lists it among the
    // scheduled ones and opens its detail, with the time and the server's totals.
    @Test
    fun aScheduledOrderIsListedAndItsDetailShown() {
        CardProcessor.answer = { true }
        val app = RuntimeEnvironment.getApplication()
        val phone = signedInPhone("50370004206").launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).run(10.0)
        assertTrue(phone.screen(), phone.waitFor("POST_NOTIFICATIONS", 30.0))
        phone.tap("Deny").tap("btnPermSheet").place(13.70, -89.22).tap("Allow")
        assertTrue(phone.screen(), phone.waitFor("Restaurantes", 10.0))
        phone.tap("Restaurantes")
        assertTrue(phone.screen(), phone.waitFor("Burger Town", 10.0))
        phone.tap("Burger Town")
        assertTrue(phone.screen(), phone.waitFor("Hamburguesa Clasica", 10.0))
        phone.tap("Hamburguesa Clasica").run(2.0).tap("addToOrderBtn").tap("view_order_btn")
        assertTrue(phone.screen(), phone.waitFor("processOrderBtn", 10.0))
        phone.tap("processOrderBtn")
        assertTrue(phone.screen(), phone.waitFor("Visa Tomas", 10.0))
        phone.tap("Visa Tomas").tap("Continue")
        assertTrue(phone.screen(), phone.waitFor("Schedule order", 10.0))
        phone.tap("cardViewScheduledDelivery").tap("buttonOk").run(2.0)
        phone.scroll("recycler", 15).tap("Process order").run(2.0).type("cvcPinView", "426").tap("button")
        assertTrue(phone.screen(), phone.waitFor("Seguir mi orden", 20.0))
        val order = ParseServer.all("Order").single { it.optString("client") == "cli0000426" && it.optString("status") == "OI" }
        assertEquals("scheduled", order.getJSONObject("delivery").getString("delivery_type"))
        assertTrue(order.getLong("scheduled_ms") > System.currentTimeMillis())
        phone.back().tap("trackingHistoryFragment")
        assertTrue(phone.screen(), phone.waitFor("Burger Town", 10.0))
        phone.tap("Burger Town")
        assertTrue(phone.screen(), phone.waitFor("HO-${order.getLong("order_id")}", 10.0))
        assertTrue(phone.screen(), phone.top() is ScheduledOrderDetailActivity)
    }

    // The schedule dialog names each day of the server's Spanish labels with the app's short day: a Saturday as "Sat".
    @Test
    fun theScheduleDialogNamesASaturdayWithTheSaturdayString() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = SchedulePickerDialog(activity, listOf(ScheduleDay(1L, "Sábado 19", listOf(ScheduleHour(2L, "10:00")))))
        dialog.show()
        assertEquals("Sat 19", dialog.findViewById<NumberPicker>(R.id.dateSelector).displayedValues[0])
        dialog.dismiss()
        activity.finish()
    }
}
