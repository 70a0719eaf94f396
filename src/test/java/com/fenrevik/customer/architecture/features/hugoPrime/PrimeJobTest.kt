package com.fenrevik.customer.architecture.features.hugoPrime

import android.os.Looper
import android.view.View
import appservers.CardProcessor
import appservers.ParseServer
import com.fenrevik.customer.R
import com.fenrevik.customer.payServices.signedInPhone
import com.fenrevik.customer.start.Phone
import com.parse.ParseUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A seeded prime user (password Prime-2026) signed in and placed in San Salvador: the services tab. */
fun primeServicesTab(username: String): Phone {
    val app = RuntimeEnvironment.getApplication()
    val phone = signedInPhone(username, "Prime-2026").launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).run(10.0)
    assertTrue(phone.screen(), phone.waitFor("POST_NOTIFICATIONS", 30.0))
    phone.tap("Deny").tap("btnPermSheet").place(13.70, -89.22).tap("Allow")
    assertTrue(phone.screen(), phone.waitFor("Restaurantes", 30.0))
    return phone
}

private fun shown(phone: Phone, id: Int): Boolean = phone.top().findViewById<View>(id)?.isShown == true

/** The tab asks the server again as it shows: the view may show some seconds later (30 s at most). */
private fun shownWithin(phone: Phone, id: Int): Boolean {
    repeat(60) { if (shown(phone, id)) return true else phone.run(0.5) }
    return shown(phone, id)
}

/** A seeded user offered prime, placed in San Salvador, opens prime from the services tab (action_servicesFragment_to_primeNavigation). */
fun primeOnboarding(username: String): Phone {
    val phone = primeServicesTab(username)
    assertTrue(phone.screen(), shownWithin(phone, R.id.lavPrime))
    phone.tap("lavPrime")
    assertTrue(phone.screen(), phone.waitFor("tvPageTitle: Envios gratis", 30.0))
    return phone
}

/** Prime from the splash: the services tab opens its offer, a plan is paid with the user's card, the subscription shows. */
@RunWith(RobolectricTestRunner::class)
class PrimeJobTest {
    @After
    fun stop() {
        CardProcessor.answer = { false }
        shadowOf(Looper.getMainLooper()).idle()
        ParseUser.logOut()
        stopKoin()
    }

    /** The monthly plan chosen in the open plans sheet and paid with the user's default card (its last digits shown). */
    private fun payMonthly(phone: Phone, cardEnd: String) {
        phone.tap("Mensual").tap("btnOk")
        assertTrue(phone.screen(), phone.waitFor("tvCardNumber: $cardEnd", 30.0))
        phone.tap("chkTerm").tap("btnAccept")
    }

    // Paula (parse-prime.json) sees the offer that the server keeps for her: the subscription's name and its pages.
    @Test
    fun theServicesTabOpensTheOfferWithItsPages() {
        val phone = primeOnboarding("50370004301")
        assertTrue(phone.screen(), phone.screen().contains("tvTitle: PRIME"))
        assertTrue(phone.screen(), phone.screen().contains("tvPageMessage: En tus pedidos de restaurantes desde \$10"))
    }

    // Paula chooses the monthly plan (the sheet asks for a plan first) and pays with her card: the processor answers
    // unpaid, the refusal shows and she is not subscribed.
    @Test
    fun aPlanPaidWithTheUsersCardIsRefusedByTheProcessor() {
        val charges = mutableListOf<CardProcessor.Charge>()
        CardProcessor.answer = { charges += it; false }
        val phone = primeOnboarding("50370004301")
        phone.tap("btnSubscribe")
        assertTrue(phone.screen(), phone.waitFor("Mensual", 30.0))
        phone.tap("btnOk")
        assertTrue(phone.screen(), phone.waitFor("Select plan", 30.0))
        payMonthly(phone, "4242")
        assertTrue(phone.screen(), phone.waitFor("El pago con tarjeta no fue aprobado", 30.0))
        assertEquals(listOf("crd0000431" to 4.99), charges.map { it.cardId to it.amount })
        assertTrue(ParseServer.all("UserSubscription").none { it.getString("user") == "usr0000431" })
    }

    // Raul subscribes to the monthly plan, the processor set to paid for its price: the detail shows his plan, card and
    // renewal date, the benefits their credits until that date; the services tab and the profile show him as prime and
    // his subscriptions list it as active.
    @Test
    fun aPaidPlanShowsItsDetailCreditsAndThePrimeLook() {
        CardProcessor.answer = { it.amount == 4.99 && it.cardId == "crd0000432" }
        val phone = primeOnboarding("50370004302")
        phone.tap("btnSubscribe")
        assertTrue(phone.screen(), phone.waitFor("Mensual", 30.0))
        payMonthly(phone, "5556")
        assertTrue(phone.screen(), phone.waitFor("Congratulations prime", 30.0))
        val renewal = ParseServer.all("UserSubscription").single { it.getString("user") == "usr0000432" }.getString("renewal_date")
        phone.tap("btnSeeBenefits")
        assertTrue(phone.screen(), phone.waitFor("tvPlan: Plan mensual", 30.0))
        assertTrue(phone.screen(), phone.waitFor("tvCardNumber: 5556", 30.0))
        assertTrue(phone.screen(), phone.screen().contains("tvPrice: USD 4.99"))
        assertTrue(phone.screen(), phone.screen().contains("tvExpiration: Cancel note $renewal"))
        phone.tap("See benefits")
        assertTrue(phone.screen(), phone.waitFor("Envios gratis", 30.0))
        phone.tap("Envios gratis")
        assertTrue(phone.screen(), phone.waitFor("tvDate: Hasta el $renewal", 30.0))
        assertTrue(phone.screen(), phone.screen().contains("tvTitle: Pizzeria Napoli"))

        phone.back().back().tap("btnBack")
        assertTrue(phone.screen(), phone.waitFor("Restaurantes", 30.0))
        assertTrue(phone.screen(), shownWithin(phone, R.id.ivPrime))
        assertFalse(shown(phone, R.id.lavPrime))
        phone.tap("circleImageViewUserPhoto")
        assertTrue(phone.screen(), phone.waitFor("Menu subscriptions", 30.0))
        assertTrue(shown(phone, R.id.ivPrime))
        phone.scroll("recycleViewProfileData", 3).tap("Menu subscriptions")
        assertTrue(phone.screen(), phone.waitFor("tvPlan: Plan mensual", 30.0))
        assertTrue(phone.screen(), phone.waitFor("tvDetail: Active", 30.0))
    }
}
