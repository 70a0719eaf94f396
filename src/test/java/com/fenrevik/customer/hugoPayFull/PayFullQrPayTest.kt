package com.fenrevik.customer.hugoPayFull

import appservers.CardProcessor
import appservers.WalletServer
import com.parse.ParseUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** HugoPay Full's QR payment, which the home opens when the services tab's wallet asked for its QR. */
@RunWith(RobolectricTestRunner::class)
class PayFullQrPayTest {

    @After
    fun stopApp() {
        CardProcessor.answer = { false }
        ParseUser.logOut()
        stopKoin()
    }

    // Jorge Navarro (cli0000207, his Visa in vgs.json): the QR button of the services tab's wallet records its action
    // (ServicesViewModel.invokeActionQR) and the full log-in follows; a till of HugoPay Full reads his code ($8.00 at
    // Ferreteria El Martillo); the card processor declines the card, then (set to paid) the sale is paid, its detail shown.
    @Test
    fun theCodeIsReadAndTheSaleIsDeclinedThenPaidWithTheChosenCard() {
        val phone = payFullHome("50370002007", action = 1)

        assertTrue(phone.screen(), phone.waitFor("textQRAmount: $8.00", 15.0))
        assertTrue(phone.screen(), phone.screen().contains("textQRPartner: Ferreteria El Martillo, San Benito") && phone.screen().contains("** 0077"))
        phone.tap("textQRPay")
        assertTrue(phone.screen(), phone.waitFor("Your card payment was declined", 10.0))

        CardProcessor.answer = { it.clientId == "cli0000207" && it.amount == 8.0 }
        phone.tap("textLowFundsClose").tap("textQRPay")
        assertTrue(phone.screen(), phone.waitFor("You paid $8.00 at Ferreteria El Martillo; you earned $0.16 of cash back", 10.0))
        phone.tap("textQRSuccessDetail")
        assertTrue(phone.screen(), phone.waitFor("textNoteCommerce: Ferreteria El Martillo", 10.0) && phone.screen().contains("textNoteCardUsed: 0077"))
        assertEquals(0.16, WalletServer.account("cli0000207")!!.getDouble("cashback"), 0.001)
    }
}
