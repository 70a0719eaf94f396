/*
 * Backs the invoice detail form by filling observable fields from an optional invoice passed as a
 * navigation argument, loading the tax document hint when created, and on save validating the
 * input and sending a new invoice. The subtitle and action labels both depend on whether an
 * invoice was passed. The action resource set here later decides between creating and updating.
 * Each request runs inside launchRequest, with errors routed through snackbarCatch to this view
 * model.
 */
package com.fenrevik.customer.architecture.features.invoice.ui.detail

import androidx.databinding.ObservableField

import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.parse.params.InvoiceParams
import com.fenrevik.customer.architecture.data.parse.params.TaxDocumentParams
import com.fenrevik.customer.architecture.data.repositories.invoice.InvoiceRepository
import com.fenrevik.customer.architecture.features.invoice.data.InvoiceModel
import com.fenrevik.customer.architecture.presentation.base.viewmodel.BaseViewModel
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.architecture.presentation.utils.extensions.snackbarCatch
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.extensions.isYummy
import com.fenrevik.customer.managers.HugoUserManager

/**
 * args.model is a nullable InvoiceModel, and null puts the form in create mode.
 */
class InvoiceDetailViewModel(
    args: InvoiceDetailFragmentArgs,
    private val invoiceRepository: InvoiceRepository,
    private val hugoUserManager: HugoUserManager
) : BaseViewModel() {

    val subtitle = ObservableField(R.string.invoice_detail_subtitle_save)
    val action = ObservableField(R.string.invoice_detail_save)
    val nameField = ObservableField("")
    /**
     * Stays empty until getTaxDocumentLabel receives a response, since it is filled
     * asynchronously.
     */
    val nitHint = ObservableField("")
    val nitField = ObservableField("")
    val addressField = ObservableField("")
    val emailField = ObservableField("")

    /**
     * setData runs before the label request starts, so the form fields are already filled when
     * loading begins.
     */
    init {
        setData(args.model)
        getTaxDocumentLabel()
    }


    private fun setData(invoice: InvoiceModel?) {
        subtitle.set(if (invoice != null) R.string.invoice_detail_subtitle_update else R.string.invoice_detail_subtitle_save)
        action.set(if (invoice != null) R.string.invoice_detail_update else R.string.invoice_detail_save)
        if (invoice != null) {
            nameField.set(invoice.name)
            nitField.set(invoice.nit)
            addressField.set(invoice.address)
        }
    }

    fun onSaveInvoiceClicked() {
        // When isYummy() is true the email input is hidden, so only name and nit are required;
        // address is never required. For example, with isYummy() false, name "A", nit "1" and
        // email "" fails, and nothing is sent or shown.
        val valid = if(isYummy()) {
            !nameField.get().isNullOrEmpty() &&
                    !nitField.get().isNullOrEmpty()
        } else {
            !nameField.get().isNullOrEmpty() &&
                    !nitField.get().isNullOrEmpty() &&
                    !emailField.get().isNullOrEmpty()
        }

        if (valid) {
            // The mode comes from the resource id that setData stored in action.
            if (action.get() == R.string.invoice_detail_save)
                setNewInvoice()
            else
                updateInvoice()
        }
    }

    private fun getTaxDocumentLabel() {
        launchRequest {

            val params = TaxDocumentParams(
                country = hugoUserManager.country ?: "",
                territory = hugoUserManager.currentTerritory ?: "",
                type = "nit",
                build =  Utils.getAppCodeVersionNumber(),
                app = "ANDROID",
                api = "V2"
            )
            invoiceRepository.getTaxDocumentLabel(params)
                .snackbarCatch(this@InvoiceDetailViewModel)
                .collect { response ->
                    nitHint.set(response.data.value)
                }
        }
    }

    private fun setNewInvoice() {
        launchRequest {

            // A missing profileId is sent as an empty string.
            val profileId = hugoUserManager.profileId ?: ""

            val invoiceParams = InvoiceParams(
                name = nameField.get() ?: "",
                nit = nitField.get() ?: "",
                address = addressField.get() ?: "",
                email = emailField.get() ?: "",
                profileId = profileId,
                build =  Utils.getAppCodeVersionNumber(),
                app = "ANDROID"
            )

            invoiceRepository.addInvoice(invoiceParams)
                .snackbarCatch(this@InvoiceDetailViewModel)
                .collect {
                    // Returns to the previous screen each time the add request emits a value.
                    popBackStack()
                }
        }
    }

    private fun updateInvoice() {
        launchRequest {

        }
    }
}
