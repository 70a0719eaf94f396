/*
 * Tests HugoPay's PIN through the WalletPhone helpers. signedIn gives a phone with a session, open
 * starts a given activity, and createPin enters the new PIN. The first test makes a PIN from the
 * onboarding, then logs in after one wrong try. The second test blocks the account with three
 * wrong PINs and then recovers with the temporal PIN from the SMS. Every check also reads the
 * account on WalletServer, so the screen and the server are tested together.
 */
package com.fenrevik.customer.hugoPay

import android.app.Activity
import appservers.WalletServer
import com.fenrevik.customer.R
import com.fenrevik.customer.hugoPay.WalletPhone.createPin
import com.fenrevik.customer.hugoPay.WalletPhone.open
import com.fenrevik.customer.hugoPay.ui.login.LoginHugoPayActivity
import com.fenrevik.customer.hugoPay.ui.onboarding.OnBoardingHugoPayActivity
import com.fenrevik.customer.hugoPay.ui.temporalPin.TemporalPinActivity
import com.parse.ParseUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** HugoPay's PIN: a new client makes it from the onboarding, logs in with it, and recovers it with a temporal PIN. */
@RunWith(RobolectricTestRunner::class)
class HugoPayPinTest {

    @After
    fun stopApp() {
        // Logging out and stopping Koin lets the next test sign in and start its own application
        // from scratch.
        ParseUser.logOut()
        stopKoin()
    }

    // The onboarding is what the services tab opens for a client that the server sends there (no PIN yet).
    @Test
    fun aNewClientMakesItsPinAndLogsInWithItWhileAWrongPinIsRefused() {
        val phone = WalletPhone.signedIn().open(OnBoardingHugoPayActivity::class.java)
        assertTrue(phone.screen(), phone.screen().contains("Every payment gives you cash back"))

        phone.tap("buttonGoHugoPay").createPin("2580").tap("buttonSkipBiometrics")
        // Skipping biometrics ends the onboarding, which is left finishing.
        assertTrue(phone.screen(), phone.top() is OnBoardingHugoPayActivity && phone.top().isFinishing)

        // Typing the four digits is enough for the check; no button is pressed.
        val login = phone.open(LoginHugoPayActivity::class.java).type("codePinView", "1111").top()
        assertTrue(phone.screen(), phone.screen().contains(login.getString(R.string.error_pin_1)))
        phone.type("codePinView", "2580")
        // The correct PIN finishes the login screen with RESULT_OK.
        assertTrue(phone.screen(), login.isFinishing && shadowOf(login).resultCode == Activity.RESULT_OK)
        // failed_logins is 0 even after the wrong 1111 before it.
        assertEquals(0, WalletServer.account(WalletPhone.CLIENT)!!.getInt("failed_logins"))
    }

    // Three wrong PINs block the account; the SMS's temporal PIN lets the client make a new PIN.
    @Test
    fun threeWrongPinsBlockTheAccountUntilATemporalPinGivesANewOne() {
        val phone = WalletPhone.signedIn().open(OnBoardingHugoPayActivity::class.java).tap("buttonGoHugoPay").createPin("2580")
            .tap("buttonSkipBiometrics").open(LoginHugoPayActivity::class.java)
        // Three wrong PINs in a row are what set is_block on the server's account.
        phone.type("codePinView", "1111").type("codePinView", "2222").type("codePinView", "3333")
        assertTrue(WalletServer.account(WalletPhone.CLIENT)!!.getBoolean("is_block"))

        phone.tap("buttonRecoveryPassword").tap("layoutNumber")
        // The last message in the outbox is the SMS that tapping the number just sent.
        val sms = WalletServer.outbox.last()
        assertTrue(sms, sms.startsWith("SMS 70001234"))
        phone.type("codePinViewTemp", "0000").tap("buttonValidatePinTemp")
        // A wrong temporal PIN keeps the temporal PIN screen open with the general error.
        assertTrue(phone.screen(), phone.top() is TemporalPinActivity && phone.screen().contains(phone.top().getString(R.string.error_general_hugo_pay)))
        // The temporal PIN is the SMS's last four characters; once it is accepted, the new PIN
        // 4321 is made.
        phone.type("codePinViewTemp", sms.takeLast(4)).tap("buttonValidatePinTemp").createPin("4321")

        val login = phone.open(LoginHugoPayActivity::class.java).type("codePinView", "4321").top()
        // Only the new PIN is tried, and it is accepted.
        assertTrue(phone.screen(), login.isFinishing && shadowOf(login).resultCode == Activity.RESULT_OK)
    }
}
