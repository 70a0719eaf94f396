/*
 * Confirm handler for the location sheet: the order is confirmed through the view model before the
 * sheet is dismissed.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import com.fenrevik.customer.architecture.features.order.ui.dialogs.location.BottomSheetDialogLocation

internal class ConfirmLocationDialogConfirm(private val fragment: OrderProcessFragment) : (BottomSheetDialogLocation) -> Unit {
    override fun invoke(dialog: BottomSheetDialogLocation) {
        fragment.viewModel.confirmOrder()
        dialog.dismiss()
    }
}
