/*
 * Builds the detail view model through Koin from navigation arguments whose row has no card data.
 * Its PrimeRepository is a proxy that fails on every call, so the list must be built from the
 * arguments alone. The test reads the list and the update button's text, then selects the payment
 * row and reads the card-picker signal. Koin is stopped after each test because the module
 * override stays in the global container.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.subscriptionDetail.ui

import android.os.Looper
import androidx.core.os.bundleOf
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.repositories.hugoPrime.PrimeRepository
import com.fenrevik.customer.architecture.features.PrimeModuleConfig
import com.fenrevik.customer.architecture.features.hugoPrime.FROM
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.data.CardModel
import com.fenrevik.customer.architecture.features.hugoPrime.subscriptionDetail.data.OptionModel
import com.fenrevik.customer.architecture.features.hugoPrime.subscriptionDetail.epoxy.SubscriptionDetailEpoxyEvent
import com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.data.HeaderModel
import com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.data.SubscriptionModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** The subscription detail screen opened from the profile for a subscription without a stored card. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionDetailViewModelTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun detailListsThePlanAndAsksForAPaymentMethodWhoseRowOpensTheCardPicker() {
        // A dynamic proxy implements PrimeRepository with a handler that throws on any method, so
        // any request the view model sends fails the test and names the method.
        val server = Proxy.newProxyInstance(
            PrimeRepository::class.java.classLoader, arrayOf(PrimeRepository::class.java)
        ) { _, method, _ -> error("a profile row needs no request: ${method.name}") } as PrimeRepository
        // The app started Koin; the detail view model comes in as PrimeModuleConfig registers it.
        loadKoinModules(module(override = true) { PrimeModuleConfig(this); single { server } })
        // A default CardModel stands for a subscription with no stored card, which puts the
        // payment row into its prompt state checked below.
        val row = SubscriptionModel(id = "monthly", title = "Prime", subscription = "prime", currency = "USD", expirationDate = "2027-01-31", cardData = CardModel())
        // fromBundle reads the same keys navigation would pass; "from" marks the profile as the
        // entry point.
        val args = SubscriptionDetailFragmentArgs.fromBundle(bundleOf("model" to row, "from" to FROM.PROFILE.value))
        // parametersOf hands the arguments to the view model's Koin definition.
        val viewModel = GlobalContext.get().get<SubscriptionDetailViewModel> { parametersOf(args) }
        // Idling the main looper runs the work posted during construction, so the LiveData values
        // exist before they are read.
        shadowOf(Looper.getMainLooper()).idle()

        val app = RuntimeEnvironment.getApplication()
        // The casts below assume the list's fixed order: the plan row at 0, the header at 1 and
        // the payment option at 3. Index 2 is not checked, and reordering the rows breaks these
        // casts.
        val rows = viewModel.listLiveData.value!!
        assertTrue((rows[0] as SubscriptionModel).priceVisible)
        assertEquals(app.getString(R.string.your_suscription), (rows[1] as HeaderModel).title)
        val payment = rows[3] as OptionModel
        // With an empty card, the row's text is the select-payment prompt, the number is available
        // and the card itself is hidden.
        assertEquals(app.getString(R.string.select_payment_method), payment.card)
        assertTrue(payment.numberAvailable)
        assertFalse(payment.isCardVisible)
        // The second value of the pair is the cancel note with the row's expiration date filled
        // in.
        assertEquals(app.getString(R.string.cancel_note, "2027-01-31"), viewModel.updateButtonLiveData.value?.second)

        viewModel.event(SubscriptionDetailEpoxyEvent.SelectOption(payment))
        shadowOf(Looper.getMainLooper()).idle()
        // After the payment row is selected, the picker signal holds exactly an empty string, so a
        // null value would fail this check.
        assertEquals("", viewModel.showCreditCardLiveData.value)
    }
}
