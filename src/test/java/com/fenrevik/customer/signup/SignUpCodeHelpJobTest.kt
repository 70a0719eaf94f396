package com.fenrevik.customer.signup

import appservers.ParseServer
import com.parse.ParseUser
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignUpCodeHelpJobTest {
    @After
    fun stop() {
        ParseUser.logOut()
        stopKoin()
    }

    // A guest signing up asks the code sheet's help: a call says the SMS code still pending (the app's "call" alert),
    // a chat help request is kept for the phone (the app's request dialog), and the code the call said goes on to step 3.
    @Test
    fun theCodeSheetsHelpCallsTheCodeAndKeepsAChatRequest() {
        val phone = signUpCodeSheet("71230059")
        val code = ParseServer.all("PhoneCode").single { it.getString("phone") == "50371230059" }.getString("code")
        phone.tap("txtNeedHelp").tap("btnOneSheet")
        assertTrue(phone.waitFor("call: Call to +50371230059: $code is your verification code.", 10.0))
        assertTrue(phone.screen(), phone.screen().contains("txtTitulo: Sucess sms call"))
        phone.tap("btnAcept").tap("txtNeedHelp").tap("btnTwoSheet")
        assertTrue(phone.screen(), phone.waitFor("textview_body_dialog_box: Body dialog box", 10.0))
        assertTrue(ParseServer.all("CallRequest").any { it.optString("phone") == "50371230059" && it.optString("type") == "checkin" })
        phone.tap("button_dialog_box").type("edtCode", "{call}")
        assertTrue(phone.screen(), phone.waitFor("txtSteps: Step 3", 10.0))
    }
}
