/*
 * Shows a bottom sheet where the user picks a payment plan from an Epoxy list, then hands the
 * choice back through the properties model. The view model is injected with that same model, and
 * the controller is built from the view model. setBindingVariables wires the list, the title and
 * the buttons. onViewCreated feeds list data into the controller and copies the view model's
 * selection into the model. Confirming stores the selected plan, notifies the model's listener and
 * dismisses; with no selection it shows a snackbar instead.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.data.PaymentPlanModel
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.data.PaymentPlanPropertiesModel
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.epoxy.PaymentPlanEpoxyController
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.epoxy.PaymentPlanEpoxyEvent
import com.fenrevik.customer.architecture.presentation.utils.dialog.BaseBottomSheetDialogFragment
import com.fenrevik.customer.architecture.presentation.utils.epoxy.epoxyInject
import com.fenrevik.customer.common.extensions.setSpannableMessage
import com.fenrevik.customer.common.extensions.snackbarElevation
import com.fenrevik.customer.databinding.DialogPrimePaymentPlanBinding
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class PaymentPlanBottomSheet(override val model: PaymentPlanPropertiesModel = PaymentPlanPropertiesModel()) :
    BaseBottomSheetDialogFragment<DialogPrimePaymentPlanBinding, PaymentPlanPropertiesModel>(R.layout.dialog_prime_payment_plan) {

    companion object {
        const val TAG = "PAYMENT_DIALOG"

        /**
         * Builds the sheet around the given props, shows it under TAG and returns the fragment
         * instance.
         */
        fun show(manager: FragmentManager, props: PaymentPlanPropertiesModel) =
            PaymentPlanBottomSheet(props).apply {
                show(manager, TAG)
            }
    }


    /**
     * Injected lazily with the model as its parameter, so the view model works on the same
     * properties object the sheet later writes to.
     */
    private val viewModel: PaymentPlanViewModel by inject {
        parametersOf(model)
    }
    private val controller: PaymentPlanEpoxyController by epoxyInject {
        viewModel
    }

    override fun setBindingVariables() {
        binding.run {
            rvPaymentType.recreateRecyclerView()
            setRecyclerController(controller)
            tvTitle.setSpannableMessage(
                getString(R.string.be_part_of_prime, model.name),
                null,
                model.name,
            )
        }
        setActions()
    }

    private fun setActions() {
        binding.apply {
            btnCancel.setOnClickListener { dismiss() }
            btnOk.setOnClickListener {
                updatePaymentPlanSelected()
            }
        }
    }

    private fun updatePaymentPlanSelected() {
        // A position of -1 means no row is selected; any other position indexes the controller's
        // current data, and that item is cast to PaymentPlanModel.
        val item: PaymentPlanModel? = if (controller.selectedPosition != -1) {
            controller.currentData?.get(controller.selectedPosition) as PaymentPlanModel
        } else {
            null
        }

        if (item != null) {
            model.paymentPlanSelected = item
            // The listener receives the close event with true before the sheet is dismissed.
            model.onClickClosePaymentPlanListener(PaymentPlanEpoxyEvent.ClosePaymentPlanDialog(true))
            dismiss()
        } else {
            binding.root.snackbarElevation(
                getString(R.string.select_plan),
                true,
                50f,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.listLiveData?.observe(viewLifecycleOwner) { items ->
            controller.setData(items)
            // An empty list still reaches the controller, and a generic error snackbar is shown as
            // well.
            if (items.isEmpty()) {
                binding.root.snackbarElevation(getString(R.string.text_message_error_gen), true, 50f)
            }
        }

        // Keeps model.paymentPlanSelected in step with the view model's selection, even before OK
        // is pressed.
        viewModel.paymentPlanSelectedLiveData?.observe(viewLifecycleOwner) {
            it as PaymentPlanModel
            model.paymentPlanSelected = it
        }
    }

}
