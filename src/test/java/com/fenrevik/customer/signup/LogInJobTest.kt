package com.fenrevik.customer.signup

import appservers.AppServers
import appservers.ParseServer
import com.fenrevik.customer.start.Phone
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
class LogInJobTest {
    @After
    fun stop() {
        ParseUser.logOut()
        stopKoin()
    }

    // A user of its own (Bruno, parse-account.json) logs in by phone: a wrong password is refused with the app's
    // message; the lost password is recovered by the SMS code, the new one is kept and opens the session, and the
    // profile's session count goes on from the one the log-in read (2, now 3).
    @Test
    fun aWrongPasswordIsRefusedAndTheSmsCodeSetsANewOne() {
        AppServers.start()
        val app = RuntimeEnvironment.getApplication()
        val phone = Phone().launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(phone.waitFor("POST_NOTIFICATIONS", 30.0))
        phone.tap("Deny").tap("trackingHistoryFragment").tap("btnOneSheet").tap("btnSesion")
        assertTrue(phone.waitFor("txtCodeArea: +503", 30.0))
        phone.type("edtNumberPhone", "70002345").tap("btnNextLogin").tap("btnConfirmDialog")
        assertTrue(phone.screen(), phone.waitFor("txtName: Bruno Lopez", 30.0))
        phone.type("edtPass", "Wrong-2026").tap("btnPassDone")
        assertTrue(phone.screen(), phone.waitFor("txtDescripcion: Message equals pass user", 30.0))
        phone.tap("btnAcept").tap("txtLostPass").tap("SMS")
        assertTrue(phone.screen(), phone.waitFor("txtPhoneNumber: ******45", 30.0))
        phone.type("edtCode", "{sms}")
        assertTrue(phone.screen(), phone.waitFor("txt_nameSave: Bruno Lopez", 30.0))
        phone.type("edtPasssave", "Nuevo-2026").type("edtConfirmPass", "Nuevo-2026").tap("btnPassDoneSave")
        assertTrue(phone.screen(), phone.waitFor("Service label hello Bruno", 30.0))
        assertEquals("50370002345", ParseUser.getCurrentUser().username)
        assertEquals("Nuevo-2026", ParseServer.get("_User", "usr0000002")!!.getString("password"))
        assertEquals(3, ParseServer.get("Profile", "pro0000002")!!.getInt("count_session"))
    }
}
