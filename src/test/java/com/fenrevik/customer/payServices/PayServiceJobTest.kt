package com.fenrevik.customer.payServices

import android.content.Intent
import android.os.Looper
import appservers.AppServers
import appservers.CardProcessor
import com.fenrevik.customer.payServices.view.servicesCategories.ServicesCategoriesActivity
import com.fenrevik.customer.splash.SplashKtxActivity
import com.fenrevik.customer.start.Phone
import com.parse.ParseUser
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The signed-in user's session (the seeded Ana, or [username]) as the app's splash sets it up (profile, client, territory), on a phone. */
fun signedInPhone(username: String = "50370001234", password: String = "Secret-2026"): Phone {
    AppServers.start()
    val phone = Phone()
    ParseUser.logIn(username, password)
    val before = AppServers.requests.size
    val splash = Robolectric.buildActivity(SplashKtxActivity::class.java).setup()
    val end = System.nanoTime() + 20_000_000_000L
    while (AppServers.requests.drop(before).none { it.endsWith("/functions/updateplayerid") } && System.nanoTime() < end) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
    splash.pause().stop().destroy()
    return phone
}

@RunWith(RobolectricTestRunner::class)
class PayServiceJobTest {
    @After
    fun stop() {
        CardProcessor.answer = { false }
        ParseUser.logOut()
        stopKoin()
    }

    // The home's "pagodeservicios" service opens the categories with isFromService; the reference is typed,
    // the oldest pending bill is paid with the stored card (the card processor set to paid) and the
    // result screen opens the payment's detail from the history.
    @Test
    fun aBillFoundByItsReferenceIsPaidAndShownInTheHistory() {
        CardProcessor.answer = { it.amount == 31.9 }
        val app = RuntimeEnvironment.getApplication()
        val phone = signedInPhone().launch(Intent(app, ServicesCategoriesActivity::class.java).putExtra("isFromService", true))
        assertTrue(phone.screen(), phone.waitFor("Electricidad", 30.0))
        phone.tap("Electricidad")
        assertTrue(phone.screen(), phone.waitFor("Luz del Centro", 30.0))
        phone.tap("Luz del Centro")
        assertTrue(phone.screen(), phone.waitFor("Numero de cliente (NIC)", 30.0))
        phone.type("text_code_pay", "1234567").tap("validate_code_pay")
        assertTrue(phone.screen(), phone.waitFor("$31.90", 30.0))
        phone.tap("pay_service").tap("button_dialog_box")
        assertTrue(phone.screen(), phone.waitFor("Pago realizado", 30.0))
        phone.tap("btnTracking")
        assertTrue(phone.screen(), phone.waitFor("Diciembre 2025", 30.0))
        assertTrue(phone.screen(), phone.screen().contains("textView_total: $31.15"))
    }
}
