/*
 * Shows a bottom sheet for a permission request, built from a PermissionPropertiesModel. The
 * companion show() creates the sheet with the given props, makes it non-cancelable and attaches it
 * under TAG. The sheet's button hands control back to the model's onClickListener.
 */
package com.fenrevik.customer.architecture.features.services.ui.dialogs.permission

import androidx.fragment.app.FragmentManager
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.services.data.models.PermissionPropertiesModel
import com.fenrevik.customer.architecture.presentation.utils.dialog.BaseBottomSheetDialogFragment
import com.fenrevik.customer.databinding.SheetPermissionDialogBinding

class BottomSheetDialogPermission(override val model: PermissionPropertiesModel = PermissionPropertiesModel {}) :
    BaseBottomSheetDialogFragment<SheetPermissionDialogBinding, PermissionPropertiesModel>(R.layout.sheet_permission_dialog) {

    companion object {
        const val TAG = "PERMISSION_DIALOG"
        fun show(
            manager: FragmentManager,
            props: PermissionPropertiesModel
        ): BottomSheetDialogPermission {
            return BottomSheetDialogPermission(props).apply {
                // Set before show(), so back presses and outside taps do not close the sheet.
                isCancelable = false
                show(manager, TAG)
            }
        }
    }

    override fun setBindingVariables() {
        binding.btnPermSheet.setOnClickListener {
            // Inside this lambda `this` is the dialog fragment, not the button, so the callback
            // receives the sheet itself.
            model.onClickListener(this)
        }
    }
}
