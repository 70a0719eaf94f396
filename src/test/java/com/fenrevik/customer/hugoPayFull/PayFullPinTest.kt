/*
 * Tests the HugoPay Full PIN flows against the wallet test server. Each test starts from
 * WalletPhone.signedIn(), which removes the seeded client's account, then makes PIN 2580 on the
 * welcome screen and skips biometrics. The first test then checks a wrong and a right log-in and
 * an update to 4321. The second blocks the account with three wrong PINs and makes a new PIN
 * through the SMS temporal PIN.
 */
package com.fenrevik.customer.hugoPayFull

import android.app.Activity
import appservers.WalletServer
import com.fenrevik.customer.R
import com.fenrevik.customer.hugoPay.WalletPhone
import com.fenrevik.customer.hugoPay.WalletPhone.open
import com.fenrevik.customer.hugoPayFull.ui.createPin.WelcomeHugoPayActivity
import com.fenrevik.customer.hugoPayFull.ui.forgotPin.ForgotPinActivity
import com.fenrevik.customer.hugoPayFull.ui.login.LoginHugoPayActivity
import com.fenrevik.customer.hugoPayFull.ui.temporalPin.TemporalPinActivity
import com.fenrevik.customer.hugoPayFull.ui.updatePin.UpdatePinHugoPayActivity
import com.parse.ParseUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** HugoPay Full's PIN: made from the welcome screen, refused when wrong, accepted when right, updated, and recovered. */
@RunWith(RobolectricTestRunner::class)
class PayFullPinTest {

    /**
     * Logging out and stopping Koin lets the next test's app start its own Koin context and
     * session.
     */
    @After
    fun stopApp() {
        ParseUser.logOut()
        stopKoin()
    }

    // The welcome screen is what the services tab opens for a full client that the server sends to "create_pin".
    @Test
    fun theFullClientMakesItsPinLogsInWithItAndUpdatesIt() {
        // The PIN is typed twice, once to enter it and once to confirm it.
        val phone = WalletPhone.signedIn().open(WelcomeHugoPayActivity::class.java).tap("buttonAccept")
            .type("pinCodeView", "2580").tap("pinNextButton").type("pinCodeView", "2580").tap("pinNextButton").run(1.0)
        val welcome = phone.tap("buttonContSuccessPin").tap("biometricsSkipButton").top()
        assertTrue(phone.screen(), welcome is WelcomeHugoPayActivity && shadowOf(welcome).resultCode == Activity.RESULT_OK)
        // Making the PIN changes the server account's product to the full one.
        assertEquals("hugo_pay_full", WalletServer.account(WalletPhone.CLIENT)!!.getString("product"))

        val login = phone.open(LoginHugoPayActivity::class.java).type("codePinView", "1111").run(1.0).top()
        // A wrong PIN leaves the log-in open and shows its error text.
        assertTrue(phone.screen(), !login.isFinishing && phone.screen().contains(login.getString(R.string.error_pin_1)))
        phone.type("codePinView", "2580").run(1.0)
        assertTrue(phone.screen(), login.isFinishing && shadowOf(login).resultCode == Activity.RESULT_OK)

        // The new PIN is typed and then confirmed; the screen finishing means it was accepted.
        val update = phone.open(UpdatePinHugoPayActivity::class.java).type("codePinView", "4321").type("codePinView", "4321").run(1.0).top()
        assertTrue(phone.screen(), update.isFinishing)
        // The new PIN logging in shows that the server keeps 4321 and not 2580.
        val again = phone.open(LoginHugoPayActivity::class.java).type("codePinView", "4321").run(1.0).top()
        assertTrue(phone.screen(), again.isFinishing && shadowOf(again).resultCode == Activity.RESULT_OK)
    }

    // Three wrong PINs block the account and open the recovery; the SMS's temporal PIN lets the client make a new PIN.
    @Test
    fun threeWrongPinsBlockTheAccountUntilATemporalPinGivesANewOne() {
        val phone = WalletPhone.signedIn().open(WelcomeHugoPayActivity::class.java).tap("buttonAccept")
            .type("pinCodeView", "2580").tap("pinNextButton").type("pinCodeView", "2580").tap("pinNextButton").run(1.0)
            .tap("buttonContSuccessPin").tap("biometricsSkipButton").open(LoginHugoPayActivity::class.java)
        // Each wrong PIN runs a second so the server answers before the next one is typed.
        phone.type("codePinView", "1111").run(1.0).type("codePinView", "2222").run(1.0).type("codePinView", "3333").run(1.0)
        assertTrue(phone.screen(), WalletServer.account(WalletPhone.CLIENT)!!.getBoolean("is_block") && phone.top() is ForgotPinActivity)

        phone.tap("buttonRecoveryPassword").tap("layoutNumber").run(1.0)
        val sms = WalletServer.outbox.last()
        // The code is the last four characters of the SMS sent to the seeded client's phone.
        assertTrue(sms, sms.startsWith("SMS 70001234") && phone.top() is TemporalPinActivity)
        phone.type("codePinViewTemp", sms.takeLast(4)).tap("buttonValidatePinTemp").run(1.0)
            .type("pinCodeView", "4321").tap("pinNextButton").type("pinCodeView", "4321").tap("pinNextButton").run(1.0)

        // The new PIN logs in again once the account has been through the recovery.
        val login = phone.open(LoginHugoPayActivity::class.java).type("codePinView", "4321").run(1.0).top()
        assertTrue(phone.screen(), login.isFinishing && shadowOf(login).resultCode == Activity.RESULT_OK)
    }
}
