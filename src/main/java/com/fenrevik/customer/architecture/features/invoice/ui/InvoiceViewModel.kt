/*
 * Backs an invoice list screen that tracks two separate selections: `invoice`, the one to bill,
 * and `invoiceRow`, the target of edit and delete. Click events from the list enter through
 * `event` and reach `triggerSelected`, which branches on the event's row flag. Loading, deleting
 * and list rendering all share `listLiveData`. The `init` block must read the stored bill before
 * the first load, so that the load can mark that invoice as selected.
 */
package com.fenrevik.customer.architecture.features.invoice.ui

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.parse.params.InvoiceParams
import com.fenrevik.customer.architecture.data.repositories.invoice.InvoiceRepository
import com.fenrevik.customer.architecture.features.invoice.data.InvoiceModel
import com.fenrevik.customer.architecture.features.invoice.epoxy.EpoxyInvoiceEvent
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.ListViewModel
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.data.models.SkeletonModel
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.architecture.presentation.utils.extensions.mapNewArrayModel
import com.fenrevik.customer.architecture.presentation.utils.extensions.snackbarCatch
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.managers.HugoUserManager

import kotlinx.coroutines.flow.collect

class InvoiceViewModel(
    internal val invoiceRepository: InvoiceRepository,
    private val hugoUserManager: HugoUserManager
) : ListViewModel() {

    /**
     * Invoice chosen for billing; `onUseInvoiceClicked` persists it, and it is null when nothing
     * is chosen.
     */
    var invoice: InvoiceModel? = null
    /**
     * Invoice picked for row actions; `onEditClicked` and `onDeleteClicked` act on it, even when
     * null.
     */
    var invoiceRow: InvoiceModel? = null
    val deleteEvent = SingleLiveEvent<InvoiceModel>()

    /**
     * While true, taps on non-row events change the row selection and leave the billing selection
     * alone.
     */
    val isRowSelectedToolbarVisible = ObservableBoolean(false)

    val isButtonVisible = ObservableBoolean(false)

    override val event: (EpoxyOnClickEvent) -> Unit = {
        when (it) {
            is EpoxyInvoiceEvent.SelectRow -> {
                triggerSelected(it)
            }
        }
    }

    private fun navigateToDetail(invoiceModel: InvoiceModel?) {
        // Passing null opens the detail screen with no invoice, which is the add path.
        navigateTo(InvoiceFragmentDirections.actionInvoiceFragmentToInvoiceDetailFragment(invoiceModel))
        isRowSelectedToolbarVisible.set(false)
        // The row flag is cleared on the passed model, and only when the current list holds its
        // id.
        listLiveData.value?.firstOrNull {
            it.id == invoiceModel?.id
        }?.apply {
            invoiceModel?.isRowSelected?.set(false)
        }
    }

    override val listLiveData: MutableLiveData<List<Model>> =
        MutableLiveData()

    init {
        setDefaultInvoiceSelected()
        loadInvoices()
    }

    private fun setDefaultInvoiceSelected() {
        val billId = hugoUserManager.getBillId()
        // A null or empty stored bill id leaves `invoice` null, so the first load marks nothing as
        // selected.
        if (billId.isNullOrEmpty()) return
        invoice = InvoiceModel(
            hugoUserManager.getBillId().orEmpty(),
            hugoUserManager.getBillName().orEmpty(),
            hugoUserManager.getBillNit().orEmpty(),
            hugoUserManager.getBillAddress().orEmpty(),
            hugoUserManager.getBillEmail().orEmpty(),
            ObservableBoolean(true)
        )
    }

    private fun setInvoiceRowSelected(invoiceId: String?) {
        // Every item is cast to `InvoiceModel`, and exactly the item whose id matches gets
        // `isRowSelected` set to true. If no id matches, all row flags clear, while `invoiceRow`
        // and the toolbar keep their old state.
        listLiveData.value?.map {
            it as InvoiceModel
            val isSelected = it.id == invoiceId
            if (isSelected) {
                invoiceRow = it
                isRowSelectedToolbarVisible.set(true)
            }
            it.isRowSelected.set(isSelected)
        }
    }

    private fun setInvoiceSelected(invoiceId: String?, currentSelected: Boolean) {
        listLiveData.value?.apply {
            firstOrNull {
                it.id == invoiceId
            }?.let {
                // This `return` leaves `setInvoiceSelected` itself, because `let` is inlined.
                if (it !is InvoiceModel) return
                if(isRowSelectedToolbarVisible.get()) {
                    // Tapping the already row-selected item cancels row mode. Tapping another item
                    // moves the row selection to it.
                    if(it.isRowSelected.get()) {
                        isRowSelectedToolbarVisible.set(false)
                        it.isRowSelected.set(false)
                    } else {
                        triggerSelected(EpoxyInvoiceEvent.SelectRow(
                            id = invoiceId.orEmpty(),isCurrentSelected = false,isRowEvent = true,
                        ))
                    }
                } else {
                    it.isSelected.set(currentSelected.not())
                    // Toggles the selection: an event with `currentSelected` true deselects and
                    // clears `invoice`. Otherwise this item becomes `invoice`, and every other
                    // item is unmarked, so at most one stays selected.
                    invoice = if (currentSelected) null else it
                    filter { filterit -> filterit.id != invoiceId }.map {
                        if (it is InvoiceModel) {
                            it.isSelected.set(false)
                        }
                    }
                }
            }
        }
    }

    private fun triggerSelected(it: EpoxyInvoiceEvent.SelectRow) {
        if (it.isRowEvent) {
            setInvoiceRowSelected(it.id)
            return
        }
        setInvoiceSelected(it.id, it.isCurrentSelected)
        // The button follows the event's flag whichever branch ran above. For example,
        // `isCurrentSelected = false` shows the button.
        isButtonVisible.set(!it.isCurrentSelected)
    }

    fun deleteInvoice(id: String) {
        launchRequest {
            invoiceRepository.deleteInvoice(
                InvoiceParams(id = id, build = Utils.getAppCodeVersionNumber(), app = "ANDROID")
            )
                .snackbarCatch(this@InvoiceViewModel)
                .collect {
                    // The list is reloaded only after a successful delete. The billing choice is
                    // cleared only if the deleted id was the chosen invoice, while row mode always
                    // resets.
                    loadInvoices()
                    if (id == invoice?.id) {
                        isButtonVisible.set(false)
                        invoice = null
                    }
                    invoiceRow = null
                    isRowSelectedToolbarVisible.set(false)
                }
        }
    }

    /**
     * Six placeholder items with the invoice layout are shown while data loads.
     */
    override fun getSkeletons(): List<Model> =
        listOf(
            SkeletonModel(
                viewType = R.layout.item_invoice,
                count = 6
            )
        )

    fun onUseInvoiceClicked() {
        // With no invoice chosen, every stored bill field is set to null before the screen closes.
        hugoUserManager.setBillId(invoice?.id)
        hugoUserManager.setBillNit(invoice?.nit)
        hugoUserManager.setBillAddress(invoice?.address)
        hugoUserManager.setBillEmail(invoice?.email)
        hugoUserManager.setBillName(invoice?.name)
        popBackStack()
    }

    fun loadInvoices() {
        launchRequest {
            invoiceRepository.getInvoices(
                InvoiceParams(
                    profileId = hugoUserManager.getProfileId().orEmpty(),
                    build = Utils.getAppCodeVersionNumber(),
                    app = "ANDROID"
                )
            ).mapNewArrayModel(Array<InvoiceModel>::class.java)
                .snackbarCatch(this@InvoiceViewModel)
                .collect {
                    // Re-marks the chosen invoice by id, because the freshly mapped models start
                    // unselected. `postValue` allows delivery from a background thread.
                    it.firstOrNull { i -> i.id == invoice?.id }?.isSelected?.set(true)
                    listLiveData.postValue(it)
                }
        }
    }

    fun onAddClicked() {
        navigateToDetail(null)
    }

    fun onDeleteClicked() {
        // Posts the row-selected invoice, possibly null, for an observer to handle. No deletion
        // starts here.
        deleteEvent.postValue(invoiceRow)
    }

    fun onEditClicked() {
        navigateToDetail(invoiceRow)
    }
}
