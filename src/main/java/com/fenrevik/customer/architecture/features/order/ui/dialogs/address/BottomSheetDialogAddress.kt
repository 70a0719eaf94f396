/*
 * Shows a bottom sheet asking the user to confirm an address. Every action is forwarded to
 * listeners carried by AddressPropertiesModel, each receiving this dialog except the cancel
 * listener. show builds the sheet from given props and displays it under TAG.
 */
package com.fenrevik.customer.architecture.features.order.ui.dialogs.address

import android.content.DialogInterface

import androidx.fragment.app.FragmentManager

import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.order.data.models.AddressPropertiesModel
import com.fenrevik.customer.architecture.presentation.utils.dialog.BaseBottomSheetDialogFragment
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.databinding.BottomSheetDialogConfirmAddressBinding

/**
 * All parameters having defaults yields the no-argument constructor the framework uses when it
 * re-creates the fragment; that instance then holds AddressPropertiesModel defaults, not the props
 * given to show.
 */
class BottomSheetDialogAddress(override val model: AddressPropertiesModel = AddressPropertiesModel()) : BaseBottomSheetDialogFragment<BottomSheetDialogConfirmAddressBinding, AddressPropertiesModel>(
    R.layout.bottom_sheet_dialog_confirm_address
) {
    override fun setBindingVariables() {
        super.setBindingVariables()
        binding.apply {
            setOnClickListener {
                // The this@ label is needed because inside binding.apply a bare this is the
                // binding object.
                this@BottomSheetDialogAddress.model.onClickChangeAddressListener.invoke(this@BottomSheetDialogAddress)
            }
            button.setSafeOnClickListener {
              this@BottomSheetDialogAddress.model.onClickSuccessListener.invoke(this@BottomSheetDialogAddress)
            }
        }
    }

    /**
     * Runs on user cancellation such as back press or an outside tap, not on a plain dismiss(), so
     * the confirm path does not trigger the cancel listener.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        model.onClickCancelListener.invoke()
    }

    companion object {
        const val TAG = "CONFIRM_ADDRESS_DIALOG"

        fun show(manager: FragmentManager, props: AddressPropertiesModel) =
            BottomSheetDialogAddress(props).apply {
                show(manager, TAG)
            }
    }
}
