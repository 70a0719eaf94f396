/*
 * Builds the QR view model from real navigation args that hold one active ticket. A proxy answers
 * for the fun repository and records each screenshot mutation. The test opens the QR dialog and
 * reports a screenshot using the id the view model took from the args. It then checks the dialog
 * flag and the single query sent.
 */
package com.fenrevik.customer.architecture.features.hugoFun.historyQR.ui

import android.os.Looper
import androidx.core.os.bundleOf
import com.fenrevik.customer.architecture.data.models.MyExperience
import com.fenrevik.customer.architecture.data.models.SaveScreenshot
import com.fenrevik.customer.architecture.data.models.Ticket
import com.fenrevik.customer.architecture.data.repositories.hugofun.HugoFunRepository
import com.fenrevik.customer.architecture.features.historyQRViewModelDefinition
import com.fenrevik.customer.architecture.presentation.data.models.Query
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** The ticket QR screen: a screenshot of an active ticket is reported for that ticket. */
@RunWith(RobolectricTestRunner::class)
class HistoryQRViewModelTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun activeTicketOpensItsQrAndAScreenshotIsReportedWithItsId() {
        val queries = mutableListOf<String>()
        // Any call besides getSaveScreenshot fails the test, and every report answers success.
        val server = Proxy.newProxyInstance(
            HugoFunRepository::class.java.classLoader, arrayOf(HugoFunRepository::class.java)
        ) { _, method, args ->
            assertEquals("getSaveScreenshot", method.name)
            queries += (args[0] as Query).query
            flowOf(SaveScreenshot(success = true))
        } as HugoFunRepository
        loadKoinModules(module(override = true) { viewModel(definition = historyQRViewModelDefinition); single { server } })
        val ticket = Ticket(id = "t1", status = "ACTIVE")
        // fromBundle reads the keys the navigation args declare. The ticket is both the list's
        // only entry and the selected one at position 0.
        val args = HistoryQRFragmentArgs.fromBundle(
            bundleOf("list" to arrayOf(ticket), "ticket" to ticket, "experience" to MyExperience(), "position" to 0)
        )
        // parametersOf hands the args to the view model definition loaded above.
        val viewModel = GlobalContext.get().get<HistoryQRViewModel> { parametersOf(args) }

        viewModel.onClickDialog()
        // idTicket is read from the view model, so the assertion below also checks that it came
        // from the args' ticket.
        viewModel.sendScreenshot(viewModel.idTicket)
        // A single idle delivers both the dialog flag and the screenshot request's result.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, viewModel.showDialogQR.value)
        assertEquals(listOf("mutation { saveScreenshot(ticket: \"t1\") { success message } }"), queries)
    }
}
