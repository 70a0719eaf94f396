package com.fenrevik.customer.hugoPayFull

import appservers.CardProcessor
import appservers.ParseServer
import appservers.WalletCards
import appservers.WalletServer
import com.fenrevik.customer.hugoPay.WalletPhone.open
import com.fenrevik.customer.hugoPayFull.ui.account.views.general.PayFullAccountManagmentActivity
import com.fenrevik.customer.hugoPayFull.ui.account.views.pin.UpdateATMPinSuccessActivity
import com.fenrevik.customer.hugoPayFull.ui.physicalcard.views.requestcard.PayFullPhysicalCardResultMessageActivity
import com.fenrevik.customer.payServices.signedInPhone
import com.parse.ParseUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * HugoPay Full's account management: a physical card is requested (an order paid at the checkout), the one delivered is
 * activated, then its ATM PIN changed.
 */
@RunWith(RobolectricTestRunner::class)
class PayFullCardsTest {

    @After
    fun stopApp() {
        CardProcessor.answer = { false }
        ParseUser.logOut()
        stopKoin()
    }

    // Mario Lopez (cli0000202 in wallet.json) has his virtual card and a physical one delivered to him.
    @Test
    fun theDeliveredCardIsActivatedByItsNumberThenItsAtmPinChangesWithTheSmsCode() {
        val phone = signedInPhone("50370002002").open(PayFullAccountManagmentActivity::class.java)
        assertTrue(phone.screen(), phone.waitFor("btnAction: Activate card", 30.0))

        phone.tap("btnAction").type("editCardNumberFirst", "4000").type("editCardNumberSecond", "5678")
            .type("editCardNumberThird", "5678").type("editCardNumberFourth", "0070").tap("btnActivate")
        assertTrue(phone.screen(), phone.screen().contains("txtMessage: The number is not the one of the card delivered to you."))
        phone.type("editCardNumberFourth", "0077").tap("btnActivate")
        assertTrue(phone.screen(), phone.top() is PayFullPhysicalCardResultMessageActivity && phone.screen().contains("ending in 0077 is active"))

        // The ATM PIN changes for the active physical card, the pager's second page.
        phone.tap("btnAction").scroll("pagerCards", 1).tap("lyChangePin")
        val sms = WalletServer.outbox.last()
        assertTrue(sms, sms.startsWith("SMS 70002002"))
        phone.type("codePinView", sms.takeLast(4)).type("codePinView", "1357").type("codePinView", "1357")
        assertTrue(phone.screen(), phone.top() is UpdateATMPinSuccessActivity)
        assertEquals(WalletServer.pinHash("1357"), WalletCards.physical("cli0000202")!!.getString("atm_pin"))
    }

    // Elena Cruz (cli0000203) has only her virtual card; her balance covers the card, so its order goes to the checkout.
    @Test
    fun theRequestedCardIsAnOrderPaidWithTheClientsCardAndFollowsThatOrder() {
        CardProcessor.answer = { it.clientId == "cli0000203" && it.amount == 5.0 }
        val phone = signedInPhone("50370002003").open(PayFullAccountManagmentActivity::class.java)
        assertTrue(phone.screen(), phone.waitFor("btnAction: Request card", 30.0))
        phone.tap("btnAction")
        assertTrue(phone.screen(), phone.waitFor("textViewName: Physical card", 30.0))
        phone.scroll("recycler", 12).tap("Process order").type("cvcPinView", "321").tap("button")
        assertTrue(phone.screen(), phone.waitFor("Seguir mi orden", 30.0))

        val card = WalletCards.physical("cli0000203")!!
        assertTrue(card.getString("status"), card.getString("status") in listOf("REQUESTED", "DRIVER_WITH_CARD"))
        assertEquals("crd0000203", ParseServer.get("Order", card.getString("order"))!!.optString("card"))
    }
}
