/*
 * Ends the view model's loading request and closes the location sheet. Unlike the location confirm
 * handler, it never confirms the order.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import com.fenrevik.customer.architecture.features.order.ui.dialogs.location.BottomSheetDialogLocation

internal class ConfirmLocationEndLoadingDismiss(private val fragment: OrderProcessFragment) : (BottomSheetDialogLocation) -> Unit {
    override fun invoke(dialog: BottomSheetDialogLocation) {
        fragment.viewModel.endLoadingRequest()
        dialog.dismiss()
    }
}
