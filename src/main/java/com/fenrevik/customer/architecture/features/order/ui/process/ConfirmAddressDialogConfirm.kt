/*
 * Confirm handler for the address sheet: it asks the view model to confirm the order, then
 * dismisses the sheet.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import com.fenrevik.customer.architecture.features.order.ui.dialogs.address.BottomSheetDialogAddress

internal class ConfirmAddressDialogConfirm(private val fragment: OrderProcessFragment) : (BottomSheetDialogAddress) -> Unit {
    override fun invoke(dialog: BottomSheetDialogAddress) {
        fragment.viewModel.confirmOrder()
        dialog.dismiss()
    }
}
