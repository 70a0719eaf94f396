/*
 * Address sheet handler that, in this order, ends the loading request, opens the address book
 * screen and dismisses the sheet.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import com.fenrevik.customer.architecture.features.order.ui.dialogs.address.BottomSheetDialogAddress

internal class ConfirmAddressNavigateListener(private val fragment: OrderProcessFragment) : (BottomSheetDialogAddress) -> Unit {
    override fun invoke(dialog: BottomSheetDialogAddress) {
        fragment.viewModel.endLoadingRequest()
        fragment.navigateToAddressBookActivity()
        dialog.dismiss()
    }
}
