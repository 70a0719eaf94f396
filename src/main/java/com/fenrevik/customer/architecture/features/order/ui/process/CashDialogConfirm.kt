/*
 * Checks the cash amount the customer typed against the order total before storing it. Whichever
 * branch runs, the dialog is dismissed afterwards. Zero, empty and out-of-range amounts each open
 * an error dialog instead of being saved.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import androidx.databinding.ObservableField

import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.order.ui.dialogs.charge.BottomSheetDialogCharge

internal class CashDialogConfirm(
    private val field: ObservableField<String>,
    private val fragment: OrderProcessFragment
) : (BottomSheetDialogCharge) -> Unit {
    override fun invoke(dialog: BottomSheetDialogCharge) {
        // A null or empty field counts as 0, which leads to the empty-amount dialog.
        val cash = field.get()?.let { cant ->
            if (cant.isEmpty()) 0
            else cant.toInt()
        } ?: 0
        // Highest accepted cash amount: the order total plus 30
        val maxCant = fragment.viewModel.getTotalOrder() + 30
        // Example: with a total of 100, amounts from 100 to 130 are stored, while 99 or 131 show
        // an error message.
        when {
            cash <= 0 -> {
                fragment.showDialogEmptyCant()
            }
            cash > 0 && cash < fragment.viewModel.getTotalOrder() -> {
                val message = fragment.getString(R.string.order_process_cash_need_to_be_greater)
                fragment.showDialogInvalidCant(message)
            }
            cash > 0 && cash > maxCant -> {
                val message = fragment.getString(R.string.order_process_cash_need_to_be_lower, maxCant)
                fragment.showDialogInvalidCant(message)
            }
            else -> {
                fragment.viewModel.setCashFromClient(cash)
            }
        }
        dialog.dismiss()
    }
}
