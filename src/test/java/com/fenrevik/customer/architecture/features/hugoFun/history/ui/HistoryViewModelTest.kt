/*
 * Loads the app's history view model definition into Koin over a proxy that answers for the fun
 * repository, then walks through a cancel. The transfer event opens the confirmation dialog,
 * cancelTicket sends one mutation, and the success flag is read after the main looper idles.
 */
package com.fenrevik.customer.architecture.features.hugoFun.history.ui

import android.os.Looper
import com.fenrevik.customer.architecture.data.models.CancelTransfer
import com.fenrevik.customer.architecture.data.models.MyTransfer
import com.fenrevik.customer.architecture.data.repositories.hugofun.HugoFunRepository
import com.fenrevik.customer.architecture.features.historyViewModelDefinition
import com.fenrevik.customer.architecture.features.hugoFun.history.epoxy.HistoryEpoxyEvent
import com.fenrevik.customer.architecture.presentation.data.models.Query
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** The fun history screen: cancelling a ticket transfer that the user confirmed. */
@RunWith(RobolectricTestRunner::class)
class HistoryViewModelTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun confirmedCancelSendsTheTransferTicketsAndReportsSuccess() {
        val queries = mutableListOf<String>()
        // The fun server's answer to the cancel mutation, in place of the app's repository.
        val server = Proxy.newProxyInstance(
            HugoFunRepository::class.java.classLoader, arrayOf(HugoFunRepository::class.java)
        ) { _, method, args ->
            assertEquals("cancelTicket", method.name)
            // Any call besides cancelTicket has already failed the assertion above. Each cancel
            // records only its query text, which the test compares whole.
            queries += (args[0] as Query).query
            // Code 200 is the answer that the test expects to end in showCancelSuccess.
            flowOf(CancelTransfer(code = 200))
        } as HugoFunRepository
        // The app started Koin; the history view model comes in as HistoryFunModuleConfig registers it.
        loadKoinModules(module(override = true) { viewModel(definition = historyViewModelDefinition); single { server } })
        // The view model is resolved after the override module is loaded, so it gets the proxy as
        // its repository.
        val viewModel = GlobalContext.get().get<HistoryViewModel>()

        viewModel.event(HistoryEpoxyEvent.CancelTranfer(MyTransfer(id = "t1", tickets = listOf("a1", "b2"))))
        // Idling delivers what the event posted before the dialog flag is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, viewModel.showDialogCancel.value)
        // Called as the dialog's confirmation would call it. The transfer taken from the event
        // supplies the tickets.
        viewModel.cancelTicket()
        shadowOf(Looper.getMainLooper()).idle()

        // The tickets appear in the transfer's order, each one quoted, inside a single
        // cancelTransfer input.
        assertEquals(
            listOf("mutation { cancelTransfer(input: {tickets: [\"a1\", \"b2\"]}) { code status message }}"),
            queries
        )
        assertTrue(viewModel.showCancelSuccess.value == true)
    }
}
