package com.fenrevik.customer.hugoPayFull

import android.app.Activity
import appservers.WalletServer
import com.fenrevik.customer.R
import com.fenrevik.customer.hugoPay.WalletPhone
import com.fenrevik.customer.hugoPay.WalletPhone.open
import com.fenrevik.customer.hugoPayFull.ui.createPin.WelcomeHugoPayActivity
import com.fenrevik.customer.hugoPayFull.ui.login.LoginHugoPayActivity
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

/** HugoPay Full's PIN: made from the welcome screen, refused when wrong, accepted when right, and updated. */
@RunWith(RobolectricTestRunner::class)
class PayFullPinTest {

    @After
    fun stopApp() {
        ParseUser.logOut()
        stopKoin()
    }

    // The welcome screen is what the services tab opens for a full client that the server sends to "create_pin".
    @Test
    fun theFullClientMakesItsPinLogsInWithItAndUpdatesIt() {
        val phone = WalletPhone.signedIn().open(WelcomeHugoPayActivity::class.java).tap("buttonAccept")
            .type("pinCodeView", "2580").tap("pinNextButton").type("pinCodeView", "2580").tap("pinNextButton").run(1.0)
        val welcome = phone.tap("buttonContSuccessPin").tap("biometricsSkipButton").top()
        assertTrue(phone.screen(), welcome is WelcomeHugoPayActivity && shadowOf(welcome).resultCode == Activity.RESULT_OK)
        assertEquals("hugo_pay_full", WalletServer.account(WalletPhone.CLIENT)!!.getString("product"))

        val login = phone.open(LoginHugoPayActivity::class.java).type("codePinView", "1111").run(1.0).top()
        assertTrue(phone.screen(), !login.isFinishing && phone.screen().contains(login.getString(R.string.error_pin_1)))
        phone.type("codePinView", "2580").run(1.0)
        assertTrue(phone.screen(), login.isFinishing && shadowOf(login).resultCode == Activity.RESULT_OK)

        val update = phone.open(UpdatePinHugoPayActivity::class.java).type("codePinView", "4321").type("codePinView", "4321").run(1.0).top()
        assertTrue(phone.screen(), update.isFinishing)
        val again = phone.open(LoginHugoPayActivity::class.java).type("codePinView", "4321").run(1.0).top()
        assertTrue(phone.screen(), again.isFinishing && shadowOf(again).resultCode == Activity.RESULT_OK)
    }
}
