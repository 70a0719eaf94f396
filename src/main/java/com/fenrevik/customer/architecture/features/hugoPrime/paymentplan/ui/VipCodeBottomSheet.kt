/*
 * Shows a bottom sheet where the user types a fixed-length VIP code into an edit field, and each
 * typed character is copied into its own TextView box inside passcodeContainer.
 * setBindingVariables runs all setup: a delayed focus, keyboard and expand step, the message text,
 * the OK action and the text watcher. The watcher stores the code in the shared model only when
 * every box is filled, and clears it otherwise. OK then reports CloseVipCodeDialog(true) through
 * the model's listener and dismisses, or shows a snackbar when the code is empty.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.ui

import android.os.Bundle
import android.text.InputFilter
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.data.PaymentPlanPropertiesModel
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.epoxy.PaymentPlanEpoxyController
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.epoxy.PaymentPlanEpoxyEvent
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.backgroundTint
import com.fenrevik.customer.architecture.presentation.utils.dialog.BaseBottomSheetDialogFragment
import com.fenrevik.customer.architecture.presentation.utils.epoxy.epoxyInject
import com.fenrevik.customer.common.extensions.afterTextChanged
import com.fenrevik.customer.common.extensions.hideorShowKeyboard
import com.fenrevik.customer.common.extensions.setSpannableMessage
import com.fenrevik.customer.common.extensions.snackbarElevation
import com.fenrevik.customer.databinding.DialogPrimeVipCodeBinding

import org.koin.android.ext.android.getKoin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf

@OptIn(KoinInternalApi::class)
class VipCodeBottomSheet(override val model: PaymentPlanPropertiesModel = PaymentPlanPropertiesModel()) :
    BaseBottomSheetDialogFragment<DialogPrimeVipCodeBinding, PaymentPlanPropertiesModel>(R.layout.dialog_prime_vip_code) {
    companion object {
        const val TAG = "PAYMENT_DIALOG"


        /**
         * Builds the sheet around props, shows it under TAG and returns the shown instance.
         */
        fun show(
            manager: FragmentManager,
            props: PaymentPlanPropertiesModel
        ): VipCodeBottomSheet {
            return VipCodeBottomSheet(props).apply {
                show(manager, TAG)
            }
        }
    }

    /**
     * Resolved from Koin's root scope on first access, with model passed as the parameter; the
     * controller below reads it through epoxyInject.
     */
    private val viewModel: VipCodeViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().scopeRegistry.rootScope.get<VipCodeViewModel>(
            parameters = {
                parametersOf(
                    model
                )
            }
        )
    }
    private val controller: PaymentPlanEpoxyController by epoxyInject { viewModel }

    override fun setBindingVariables() {
        // Runs 500 ms after setup: it focuses the field, opens the keyboard and forces the
        // dialog's design_bottom_sheet view into the expanded state.
        binding.edtCode.postDelayed({
            binding.edtCode.requestFocus()
            binding.edtCode.hideorShowKeyboard(true)
            val d = dialog as BottomSheetDialog
            val bottomSheet = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
            bottomSheetBehavior.state =
                BottomSheetBehavior.STATE_EXPANDED
        }, 500)
        // Formats the message with model.name and passes model.name, the url_visa string and the
        // free string as the extra parts.
        binding.tvMessage.setSpannableMessage(
            getString(
                R.string.vip_code_message,
                model.name
            ),
            null,
            *arrayOf(
                model.name,
                getString(R.string.url_visa),
                getString(R.string.free),
            )
        )
        setActions()
        observerEditText()
    }

    /**
     * Keeps the text watcher from being attached twice if setBindingVariables runs again; the pins
     * list and the length filter are still rebuilt on each call.
     */
    private var observerCodeActive = false
    private fun observerEditText() {
        // Every TextView child of passcodeContainer becomes one pin, in child order; other child
        // types are skipped.
        val pins = mutableListOf<TextView>()
        for (i in 0 until binding.passcodeContainer.childCount) {
            val child = binding.passcodeContainer.getChildAt(i)
            if (child is TextView) {
                pins.add(child)
            }
        }
        // Limits input to the pin count, so with 6 pins a seventh character is rejected and the
        // text never outgrows the boxes.
        binding.edtCode.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(pins.size))
        if (observerCodeActive.not()) {
            binding.edtCode.afterTextChanged { text ->
                pins.forEachIndexed { index, textView ->
                    if (index < text.length) {
                        textView.text = text[index].toString()
                    } else {
                        textView.text = ""
                    }
                }
                // Only a full-length code enables OK and is stored; shorter text disables OK and
                // resets vipCode to empty.
                if (text.length == pins.size) {
                    binding.btnOk.backgroundTint(R.color.seance)
                    binding.btnOk.isEnabled = true
                    model.vipCode =  binding.edtCode.text.toString()
                } else {
                    binding.btnOk.isEnabled = false
                    binding.btnOk.backgroundTint(R.color.purple_hint)
                    model.vipCode = ""
                }
            }
        }
        observerCodeActive = true
    }

    /**
     * Applies BottomSheetDialogStyle to the dialog created for this sheet.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogStyle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun setActions() {
        binding.btnOk.setOnClickListener {
            updatePaymentPlanSelected()
        }
    }

    private fun updatePaymentPlanSelected() {
        // vipCode is non-empty only after the watcher saw every pin filled, so a partial code
        // always falls through to the snackbar.
        if (model.vipCode.isNotEmpty()) {
            model.onClickCloseVipCodeListener.invoke(
                PaymentPlanEpoxyEvent.CloseVipCodeDialog(
                    true
                )
            )
            dismiss()
        } else {
            binding.root.snackbarElevation(getString(R.string.enter_code), true, 24f)
        }
    }

}
