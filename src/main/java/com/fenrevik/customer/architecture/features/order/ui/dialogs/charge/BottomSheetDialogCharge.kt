/*
 * Shows a bottom sheet built from the charge layout and connects its two buttons to callbacks held
 * in the given model. Each callback receives the dialog itself, so the caller can read its state
 * or close it. The keyboard opened for the text field is hidden whether the sheet is closed in
 * code or cancelled. The companion show() builds an instance with the given model and shows it
 * under a fixed tag.
 */
package com.fenrevik.customer.architecture.features.order.ui.dialogs.charge

import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.order.data.models.ChargePropertiesModel
import com.fenrevik.customer.architecture.presentation.utils.dialog.BaseBottomSheetDialogFragment
import com.fenrevik.customer.architecture.presentation.utils.extensions.hideKeyboard
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.databinding.BottomSheetDialogChargeBinding

/**
 * The all-default constructor gives the no-arg constructor the system uses when it recreates a
 * fragment. A recreated sheet then holds a default model, not the one passed to show().
 */
class BottomSheetDialogCharge(override val model: ChargePropertiesModel = ChargePropertiesModel()) : BaseBottomSheetDialogFragment<BottomSheetDialogChargeBinding, ChargePropertiesModel>(R.layout.bottom_sheet_dialog_charge) {
    override fun setBindingVariables() {
        super.setBindingVariables()

        this.binding.buttonReady.setSafeOnClickListener {
            model.onClickSuccessListener.invoke(this)
        }
        this.binding.buttonNotNeedChange.setSafeOnClickListener {
            model.onClickNoNeedChangeListener.invoke(this)
        }
    }

    override fun dismiss() {
        super.dismiss()
        // The keyboard is hidden after the base dismiss runs, so the binding must still be
        // reachable at that point.
        this.binding.editTextField.hideKeyboard()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back press or an outside tap cancels through this method, not through the dismiss()
        // override above, so the keyboard is hidden here as well.
        this.binding.editTextField.hideKeyboard()
    }

    companion object {
        const val TAG = "CHARGE_DIALOG"

        fun show(manager: FragmentManager, props: ChargePropertiesModel): BottomSheetDialogCharge {
            val dialog = BottomSheetDialogCharge(props)
            dialog.show(manager, TAG)

            return dialog
        }
    }
}
