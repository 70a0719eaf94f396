/*
 * Runs the invoice list screen on top of BaseListFragment, with the Epoxy controller and this
 * fragment sharing InvoiceViewModel. When the view model emits a delete event, the fragment asks
 * for confirmation before deleting. It reloads the list when another screen posts a true
 * IS_UPDATE_INVOICES result. On leaving, it reports whether viewModel.invoice is set. Inside
 * InvoiceHostActivity it does this as an activity result; in any other activity it hands off to
 * the base back navigation and also sets a navigation result.
 */
package com.fenrevik.customer.architecture.features.invoice.ui

import android.app.Activity
import androidx.lifecycle.Observer
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.invoice.data.InvoiceModel
import com.fenrevik.customer.architecture.features.invoice.epoxy.InvoiceEpoxyController
import com.fenrevik.customer.architecture.presentation.base.list.fragment.BaseListFragment
import com.fenrevik.customer.architecture.presentation.utils.dialog.DynamicDialogFragment
import com.fenrevik.customer.architecture.presentation.utils.dialog.DynamicDialogProperties
import com.fenrevik.customer.architecture.presentation.utils.epoxy.epoxyInject
import com.fenrevik.customer.architecture.presentation.utils.extensions.getNavigationResultLiveData
import com.fenrevik.customer.architecture.presentation.utils.extensions.removeNavigationResultLiveData
import com.fenrevik.customer.architecture.presentation.utils.extensions.setNavigationResult
import com.fenrevik.customer.databinding.FragmentInvoiceBinding

class InvoiceFragment :
    BaseListFragment<InvoiceViewModel, FragmentInvoiceBinding>() {

    override val viewLayout: Int = R.layout.fragment_invoice

    override val viewModelClass = InvoiceViewModel::class

    override val listController: InvoiceEpoxyController by epoxyInject(getLazyViewModel())

    private fun setObserverDialogDeleteInvoice() {

        // If deleteEvent is null, no observer is attached. Any emitted value that is not an
        // InvoiceModel is dropped without showing a dialog.
        viewModel.deleteEvent?.observe(viewLifecycleOwner, Observer { model ->

            if (model !is InvoiceModel) return@Observer

            // Only the positive button deletes, and it deletes by the model's id; both buttons
            // return true.
            DynamicDialogFragment.show(
                childFragmentManager,
                DynamicDialogProperties(
                    title = getString(R.string.invoice_dialog_delete_title),
                    description = getString(R.string.invoice_dialog_delete_text, model.name),
                    drawableId = R.drawable.ic_dialog_clear,
                    tintId = R.color.sandy_brown,
                    positiveTextId = R.string.dynamic_dialog_continue,
                    negativeTextId = R.string.dynamic_dialog_cancel,
                    positiveAction = {

                        viewModel.deleteInvoice(model.id)

                        return@DynamicDialogProperties true
                    },
                    negativeAction = { return@DynamicDialogProperties true }
                )
            )
        })
    }

    private fun setObserverUpdateInvoicesResult() {

        getNavigationResultLiveData<Boolean>("IS_UPDATE_INVOICES")?.observe(
            viewLifecycleOwner,
            Observer {

                // Only a true value triggers a reload. The entry is then removed, so the same
                // stored result is not acted on a second time.
                if (it) {

                    viewModel.loadInvoices()

                    removeNavigationResultLiveData<Boolean>("IS_UPDATE_INVOICES")
                }
            })
    }

    override fun popBackStack() {

        requireActivity().apply {

            // Inside InvoiceHostActivity, leaving finishes the activity with RESULT_OK. It returns
            // the activity's own intent with extra "from" set to 3 and IS_INVOICE_SELECT set to
            // whether an invoice is chosen.
            if (this is InvoiceHostActivity) {

                intent.putExtra(
                    "from",
                    3
                )

                intent.putExtra("IS_INVOICE_SELECT", viewModel.invoice != null)

                setResult(
                    Activity.RESULT_OK,
                    intent
                )

                finish()

            } else super.popBackStack()
        }
    }

    override fun setFragmentObservers() {

        setObserverDialogDeleteInvoice()

        setObserverUpdateInvoicesResult()
    }

    override fun setUI() {

        super.setUI()

        // The toolbar's left icon takes the same exit path as back navigation, including the
        // host-activity result.
        binding.customToolbar.setLeftIconAction { popBackStack() }
    }

    override fun setFragmentNavigationResult() {

        // The value is the same selection check as the host-activity path, but it is published
        // under IS_INVOICE_SELECT as a navigation result.
        setNavigationResult(viewModel.invoice != null, "IS_INVOICE_SELECT")
    }
}
