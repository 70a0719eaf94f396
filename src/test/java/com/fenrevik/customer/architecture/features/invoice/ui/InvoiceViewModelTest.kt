/*
 * Replaces InvoiceRepository with a proxy that records each request and answers with two invoices.
 * It stores a chosen bill in HugoUserManager, then builds InvoiceViewModel through Koin and checks
 * both the profile sent in the request and which row is marked. The user manager is set before the
 * view model is created, since the load is checked right after creation.
 */
package com.fenrevik.customer.architecture.features.invoice.ui

import android.os.Looper
import com.fenrevik.customer.architecture.data.parse.params.InvoiceParams
import com.fenrevik.customer.architecture.data.repositories.invoice.InvoiceRepository
import com.fenrevik.customer.architecture.features.InvoiceModuleInit
import com.fenrevik.customer.architecture.features.invoice.data.InvoiceModel
import com.fenrevik.customer.managers.HugoUserManager
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** The invoices screen: the user's invoices load with the one chosen before marked. */
@RunWith(RobolectricTestRunner::class)
class InvoiceViewModelTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun loadsTheProfileInvoicesAndMarksTheChosenOne() {
        val asked = mutableListOf<InvoiceParams>()
        // The invoice server's answer, in place of the app's repository.
        val server = Proxy.newProxyInstance(
            InvoiceRepository::class.java.classLoader, arrayOf(InvoiceRepository::class.java)
        ) { _, method, args ->
            assertEquals("getInvoices", method.name)
            // Keeps the params of each call; any method other than getInvoices already failed the
            // assertion above.
            asked += args[0] as InvoiceParams
            flowOf(listOf(InvoiceModel("A", "Ana", "111"), InvoiceModel("B", "Bruno", "222")))
        } as InvoiceRepository
        val koin = GlobalContext.get()
        // The bill id "B" matches the second invoice, which is the one expected to be marked.
        koin.get<HugoUserManager>().apply { setProfileId("p1"); setBillId("B"); setBillName("Bruno") }
        // override = true lets the proxy take the repository's place in the module that
        // InvoiceModuleInit registers.
        loadKoinModules(listOf(InvoiceModuleInit, module(override = true) { single { server } }))

        val viewModel = koin.get<InvoiceViewModel>()
        // Idling runs the load posted to the main looper, so the list is filled before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("p1"), asked.map { it.profileId })
        val invoices = viewModel.listLiveData.value!!.map { it as InvoiceModel }
        // Only the invoice whose id equals the stored bill id is selected: A stays false and B
        // becomes true.
        assertEquals(listOf("A" to false, "B" to true), invoices.map { it.id to it.isSelected.get() })
    }
}
