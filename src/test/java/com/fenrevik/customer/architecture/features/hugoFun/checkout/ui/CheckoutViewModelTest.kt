/*
 * Builds the fun checkout view model directly, using proxy repositories whose answers each test
 * picks by method name. The other two dependencies come from the app's Koin graph. Each test posts
 * input or calls a view model method, then idles the main looper so posted values and flow results
 * are delivered. Finally it reads the view model's fields or the queries the view model sent.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import android.os.Looper
import com.fenrevik.customer.architecture.data.models.Config
import com.fenrevik.customer.architecture.data.models.CustomerCCListModel
import com.fenrevik.customer.architecture.data.models.GetSurcharge
import com.fenrevik.customer.architecture.data.models.hugofun.ShoppingCartModelResponse
import com.fenrevik.customer.architecture.data.models.Result
import com.fenrevik.customer.architecture.data.repositories.hugofun.HugoFunRepository
import com.fenrevik.customer.architecture.data.repositories.vgs.VGSRepository
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.AvailableModel
import com.fenrevik.customer.architecture.data.models.CreateOrder
import com.fenrevik.customer.architecture.data.models.hugofun.MobilePayBank
import com.fenrevik.customer.architecture.presentation.data.models.Query
import com.fenrevik.customer.architecture.presentation.utils.extensions.dayCalendar
import com.fenrevik.customer.architecture.presentation.utils.extensions.monthCalendar
import com.fenrevik.customer.architecture.presentation.utils.extensions.yearCalendar
import java.util.TimeZone
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * The fun checkout: its terms come from the config, a refused gift card shows the server's reason, and the
 * mobile top-up sends the day picked in the calendar.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutViewModelTest {

    @After
    fun stopApp() = stopKoin()

    /** A checkout whose server gives [answer]'s reply, or an empty one where it gives null. */
    private fun checkout(answer: (String, Array<Any?>) -> Any?): CheckoutViewModel {
        // Java's Proxy passes null args to a method without parameters, hence the empty array.
        // Where the test's answer is null, the shopping cart gets an empty response and every
        // other call gets an empty list.
        val server = Proxy.newProxyInstance(
            HugoFunRepository::class.java.classLoader, arrayOf(HugoFunRepository::class.java)
        ) { _, method, args ->
            answer(method.name, args ?: emptyArray()) ?: when (method.name) {
                "getShoppingCart" -> flowOf(ShoppingCartModelResponse())
                else -> flowOf(emptyList<Any>())
            }
        } as HugoFunRepository
        // Every card call answers with an empty card list, so no test has a card to pay with.
        val cards = Proxy.newProxyInstance(
            VGSRepository::class.java.classLoader, arrayOf(VGSRepository::class.java)
        ) { _, _, _ -> flowOf(CustomerCCListModel()) } as VGSRepository
        val koin = GlobalContext.get()
        // The experience's amountCount of 20 is the base price that the surcharge test adds to.
        return CheckoutViewModel(
            CheckoutFragmentArgs(AvailableModel(id = "s1", idExp = "e1", amountCount = 20f)),
            koin.get(), koin.get(), server, cards
        )
    }

    @Test
    fun checkoutReadsThePolicyAndShowsWhyAGiftCardWasRefused() {
        val viewModel = checkout { name, _ ->
            when (name) {
                "getConfig" -> flowOf(Config(policy = "Tickets are not refundable"))
                "getRedeemGiftCard" -> flowOf(Result(success = false, message = "Gift card already used"))
                else -> null
            }
        }

        viewModel.getRedeemGiftCard("GIFT-1")
        // Idling lets the posted results reach policy and showDialogError before they are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Tickets are not refundable", viewModel.policy)
        assertEquals("Gift card already used", viewModel.showDialogError.value)
    }

    /** The movil form's date is the day picked in the checkout's calendar, also west of UTC. */
    @Test
    fun aDayPickedInTheCalendarIsTheDateTheTopUpSends() {
        val sent = mutableListOf<String>()
        val viewModel = checkout { name, args ->
            if (name == "addCredits") flowOf(CreateOrder()).also { sent.add((args[0] as Query).query) } else null
        }
        val zone = TimeZone.getDefault()
        // This zone lies west of UTC, where the picked instant is still the previous local day.
        // The sent date therefore matches only if the picked day survives the conversion.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Caracas"))
        try {
            // What the checkout fragment posts when the picker returns 2024-03-09 (UTC midnight).
            val picked = 1709942400000L
            viewModel.day.postValue(picked.dayCalendar())
            viewModel.month.postValue(picked.monthCalendar())
            viewModel.year.postValue(picked.yearCalendar())
        } finally {
            // The zone is restored in finally, so a failure cannot leave the changed default zone
            // to later tests in the same JVM.
            TimeZone.setDefault(zone)
        }
        // postValue only queues the values on the main looper, and idling delivers them before the
        // form reads day, month and year.
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.getCodeBank(MobilePayBank(code = "0102"))
        viewModel.onTextChangedPhone("4141234567")
        viewModel.onTextChangedAmount("Bs 1,250.50")

        // validFom must pass with the bank, phone and formatted amount set. The addCredits call is
        // checked only after the following idle.
        assertTrue(viewModel.validFom())
        shadowOf(Looper.getMainLooper()).idle()
        // The sent query is the failure message, so a wrong date shows in full.
        assertTrue(sent.single(), sent.single().contains("date: \"2024-03-09\""))
    }

    /** A $20.00 experience with a $2.00 charge still waits for a card before it can be paid. */
    @Test
    fun aChargedExperienceIsNotPayableWithoutACard() {
        val viewModel = checkout { name, _ ->
            when (name) {
                "getConfig" -> flowOf(Config())
                "getSurcharges" -> flowOf(listOf(GetSurcharge(amount = 2.0, exact = true, id = "c1")))
                else -> null
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        // The 20 from amountCount plus the exact 2.00 surcharge gives 20 + 2 = 22.
        assertEquals(22.0, viewModel.total, 0.0)
        // This is false because the cards proxy returns no cards.
        assertFalse(viewModel.cardValid)
    }
}
