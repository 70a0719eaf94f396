package com.fenrevik.customer.payment.creditCardList

import appservers.VgsServer
import com.fenrevik.customer.payServices.signedInPhone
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
class CardsJobTest {
    @After
    fun stop() {
        ParseUser.logOut()
        stopKoin()
    }

    // Sofia (a user of her own, no card yet) adds a card from the profile's cards: the form's fields go through the VGS
    // Collect stand-in to the vault, which keeps the card (number, expiry, the CVC asked by the server's rule for the
    // form); the list shows it as her default, and a long press removes it.
    @Test
    fun aCardAddedFromTheProfileIsListedAndRemoved() {
        val app = RuntimeEnvironment.getApplication()
        val phone = signedInPhone("50370004203").launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).run(10.0)
        assertTrue(phone.screen(), phone.waitFor("POST_NOTIFICATIONS", 30.0))
        phone.tap("Deny").tap("circleImageViewUserPhoto").run(2.0).scroll("recycleViewProfileData", 1).tap("Menu payment")
        assertTrue(phone.screen(), phone.waitFor("CreditCardListActivity", 10.0))
        phone.tap("floatingButtonAddCard")
        assertTrue(phone.screen(), phone.waitFor("buttonSaveCard", 10.0))
        phone.type("editTextCardHolder", "Sofia Herrera").type("editTextCardNumber", "4111111111111111")
            .type("editTextExpiredDate", "10/30").type("editTextIdentifier", "Visa Sofia").tap("buttonSaveCard")
            .run(2.0).type("cvcPinView", "777")
        assertTrue(phone.screen(), phone.waitFor("Payment card save success title", 10.0))
        val card = VgsServer.cards.single { it.getString("client") == "cli0000423" }
        assertEquals("Sofia Herrera", card.getString("holder"))
        assertEquals("777", card.getString("cvc"))
        phone.tap("buttonOk")
        assertTrue(phone.screen(), phone.waitFor("*** 1111", 10.0))
        phone.press("*** 1111").tap("imageButtonRemoveCard").tap("buttonOk").run(3.0)
        assertTrue(VgsServer.cards.none { it.getString("client") == "cli0000423" })
        assertTrue(phone.screen(), !phone.screen().contains("*** 1111"))
    }
}
