/*
 * Shows a confirmation bottom sheet whose confirm and exit buttons pass the dialog to callbacks in
 * the model. Cancelling the sheet runs a separate callback that takes no arguments. The companion
 * show() creates the sheet with the given model and shows it under its own tag.
 */
package com.fenrevik.customer.architecture.features.order.ui.dialogs.location

import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.order.data.models.LocationPropertiesModel
import com.fenrevik.customer.architecture.presentation.utils.dialog.BaseBottomSheetDialogFragment
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.databinding.BottomSheetDialogConfirmLocationBinding

class BottomSheetDialogLocation(override val model: LocationPropertiesModel = LocationPropertiesModel()) : BaseBottomSheetDialogFragment<BottomSheetDialogConfirmLocationBinding, LocationPropertiesModel>(R.layout.bottom_sheet_dialog_confirm_location) {
    override fun setBindingVariables() {
        super.setBindingVariables()

        this.binding.buttonConfirm.setSafeOnClickListener {
            model.onClickSuccessListener.invoke(this)
        }
        this.binding.buttonExit.setSafeOnClickListener {
            // Exit is an ordinary button callback. Dismissing from here does not call onCancel
            // below.
            model.onClickExitListener.invoke(this)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs only when the sheet is cancelled by back press or an outside tap, not when a button
        // closes it.
        model.onClickCancelListener.invoke()
    }

    companion object {
        const val TAG = "CONFIRM_LOCATION_DIALOG"

        fun show(manager: FragmentManager, props: LocationPropertiesModel): BottomSheetDialogLocation {
            val dialog = BottomSheetDialogLocation(props)
            dialog.show(manager, TAG)

            return dialog
        }
    }
}
