package com.fenrevik.customer.hugoPay

import appservers.CardProcessor
import appservers.WalletServer
import com.fenrevik.customer.hugoPay.WalletPhone.hugoPayHome
import com.fenrevik.customer.hugoPay.ui.qrPay.ErrorQrPayActivity
import com.fenrevik.customer.hugoPay.ui.successPay.SuccessPayTransactionActivity
import com.parse.ParseUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * HugoPay's QR payment: the partner's till reads the code that the QR screen shows, the client confirms the sale,
 * which takes the cash back first and charges the rest to the card.
 */
@RunWith(RobolectricTestRunner::class)
class HugoPayQrPayTest {

    @After
    fun stopApp() {
        CardProcessor.answer = { false }
        ParseUser.logOut()
        stopKoin()
    }

    /** From the home's QR button: the till's sale shows to confirm, and paying it opens the success screen. */
    private fun payNextSale(phone: com.fenrevik.customer.start.Phone, partner: String) {
        phone.tap("qrCodeButton")
        assertTrue(phone.screen(), phone.waitFor("textViewNamePartner: $partner", 10.0))
        phone.tap("payButton").run(1.0)
    }

    @Test
    fun aSaleThatTheCashBackCoversIsPaidAndShownAsPaid() {
        val phone = WalletPhone.home().hugoPayHome()
        payNextSale(phone, "Pupuseria La Ceiba")
        assertTrue(phone.screen(), phone.top() is SuccessPayTransactionActivity && phone.screen().contains("You paid \$4.50"))
        // $5.30 of cash back paid the $4.50 and the sale gave 5% back.
        assertEquals(1.03, WalletServer.account(WalletPhone.CLIENT)!!.getDouble("cashback"), 0.001)
        phone.tap("buttonViewTransactionDetail")
        assertTrue(phone.screen(), phone.screen().contains("textViewCardAmount: \$0.00"))
    }

    @Test
    fun theCardPaysWhatTheCashBackDoesNotCoverOnlyWhenTheProcessorAcceptsTheCharge() {
        val phone = WalletPhone.home().hugoPayHome()
        payNextSale(phone, "Pupuseria La Ceiba")
        phone.tap("buttonAcceptSuccess")
        payNextSale(phone, "Cine Plaza Mundo")
        assertTrue(phone.screen(), phone.top() is ErrorQrPayActivity)

        val charges = mutableListOf<Double>()
        CardProcessor.answer = { charges += it.amount; true }
        phone.tap("buttonExit")
        payNextSale(phone, "Cine Plaza Mundo")
        assertTrue(phone.screen(), phone.top() is SuccessPayTransactionActivity && phone.screen().contains("You paid \$12.00"))
        assertEquals(listOf(10.97), charges)
    }
}
