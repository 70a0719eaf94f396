/*
 * Runs the card-brand promotion from onboarding with a scripted phone while CardProcessor.answer
 * decides each charge. It covers the sheet, a picker that lists only the brand's cards, the email
 * check and a refused payment. With the answer switched to paid, it then covers the subscription
 * and how the profile lists it. Every charge asked is recorded, and the UserSubscription records
 * show whether a subscription was written. CardProcessor.answer is shared across tests, so the
 * teardown resets it before logging out and stopping Koin.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.visa

import android.os.Looper
import appservers.CardProcessor
import appservers.ParseServer
import com.fenrevik.customer.architecture.features.hugoPrime.primeOnboarding
import com.parse.ParseUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Prime's Visa promotion from the splash: the Visa sheet, the card check, the form, its refusal and (paid) its success and subscription. */
@RunWith(RobolectricTestRunner::class)
class VisaPrimeJobTest {
    @After
    fun stop() {
        // Restores a refusing answer, so a paying lambda left by a test cannot carry into the next
        // one.
        CardProcessor.answer = { false }
        shadowOf(Looper.getMainLooper()).idle()
        ParseUser.logOut()
        stopKoin()
    }

    // Valeria (parse-prime.json) is offered prime through the Visa flow: her Visa card passes the card check, the
    // form's payment is refused while the processor answers unpaid, and paid she is subscribed to the Visa plan.
    @Test
    fun theVisaCardChosenInTheSheetSubscribesThroughTheForm() {
        // Each charge the processor receives is appended here, so card and amount can be checked
        // for every attempt.
        val charges = mutableListOf<CardProcessor.Charge>()
        // Records the charge and answers false, which the flow treats as unpaid.
        CardProcessor.answer = { charges += it; false }
        val phone = primeOnboarding("50370004303")
        assertTrue(phone.screen(), phone.waitFor("tvVisaCodeAction: Usa tu beneficio Visa", 30.0))

        phone.tap("btnSubscribe")
        assertTrue(phone.screen(), phone.waitFor("tvMessage: Visa benefit message dynamic Visa 3 meses", 30.0))
        phone.tap("btnSelectCard")
        assertTrue(phone.screen(), phone.waitFor("Visa Valeria", 30.0))
        // Only cards of the promotion's brand may be offered; the user's card of the other brand
        // must not appear.
        assertFalse(phone.screen(), phone.screen().contains("Mastercard Valeria"))
        phone.press("Visa Valeria").tap("buttonSelectCard")
        assertTrue(phone.screen(), phone.waitFor("Visa benefit description 3 meses USD 0.99", 30.0))

        // An address with no domain suffix must show the field's error before any submit.
        phone.type("editTextEmail", "valeria@example")
        assertTrue(phone.screen(), phone.screen().contains("txtEmailError: Message error email"))
        phone.type("editTextEmail", "valeria@example.com").tap("btnSubscribe")
        assertTrue(phone.screen(), phone.waitFor("El pago con tarjeta no fue aprobado", 30.0))
        // Exactly one charge was tried before the refusal, with the chosen card and the
        // promotion's price.
        assertEquals(listOf("crd0000433" to 0.99), charges.map { it.cardId to it.amount })
        // A refused payment must leave no subscription record for the user.
        assertTrue(ParseServer.all("UserSubscription").none { it.getString("user") == "usr0000433" })

        // This answer pays only for that exact card and amount, so a charge with any other card or
        // price would still be refused.
        CardProcessor.answer = { it.cardId == "crd0000433" && it.amount == 0.99 }
        // The retry goes through the same form, after the refusal's button is tapped.
        phone.tap("button1").tap("btnSubscribe")
        assertTrue(phone.screen(), phone.waitFor("congratsTextView: Congratulations visa prime", 30.0))
        // single fails if no record or more than one was written; the renewal date is read from
        // the server so the profile's text can be compared with it.
        val renewal = ParseServer.all("UserSubscription").single { it.getString("user") == "usr0000433" }.getString("renewal_date")
        phone.back()
        assertTrue(phone.screen(), phone.waitFor("Restaurantes", 30.0))
        phone.tap("circleImageViewUserPhoto")
        assertTrue(phone.screen(), phone.waitFor("Menu subscriptions", 30.0))
        phone.scroll("recycleViewProfileData", 3).tap("Menu subscriptions")
        assertTrue(phone.screen(), phone.waitFor("tvPlan: Promocion Visa", 30.0))
        // The listing must show the stored renewal date next to the price the plan displays.
        assertTrue(phone.screen(), phone.screen().contains("Visa expiration s $renewal USD 4.99"))
    }
}
