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

/** A guest asks for an account from the history tab and types [number]: the code sheet opens with the SMS sent. */
fun signUpCodeSheet(number: String): Phone {
    AppServers.start()
    val app = RuntimeEnvironment.getApplication()
    val phone = Phone().launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    assertTrue(phone.waitFor("POST_NOTIFICATIONS", 30.0))
    phone.tap("Deny").tap("trackingHistoryFragment").tap("btnOneSheet").tap("btnCreate").tap("btnSkip")
    assertTrue(phone.waitFor("txtCodeArea: +503", 10.0))
    phone.type("edtNumberPhone", number).tap("chkTerm").tap("btnNext").tap("SMS")
    assertTrue(phone.waitFor("sms: To +503$number", 10.0))
    return phone
}

@RunWith(RobolectricTestRunner::class)
class SignUpJobTest {
    @After
    fun stop() {
        ParseUser.logOut()
        stopKoin()
    }

    // A guest asks for an account from the history tab: phone, the code of the SMS the stand-in sends (another
    // code is refused with the app's message), name and e-mail; the new user is signed in with a profile that holds them.
    @Test
    fun aNewUserSignsUpWithTheSmsCodeAndLandsSignedIn() {
        val phone = signUpCodeSheet("71239876")
        phone.type("edtCode", "000000")
        assertTrue(phone.waitFor("txtDescripcion: Message error sms code", 10.0))
        phone.tap("btnAcept").type("edtCode", "{sms}")
        assertTrue(phone.waitFor("txtSteps: Step 3", 10.0))
        phone.type("edtName", "Luis").type("edtLastName", "Perez").type("edtMail", "luis@example.com").tap("btnDoneStep3")
        assertTrue(phone.waitFor("btnSuccessAcount", 10.0))
        val user = ParseUser.getCurrentUser()
        assertEquals("50371239876", user.username)
        val profile = ParseServer.all("Profile").first { it.getJSONObject("user").getString("objectId") == user.objectId }
        assertEquals("Luis Perez", profile.getString("name"))
        assertEquals("luis@example.com", profile.getString("email"))
    }
}
