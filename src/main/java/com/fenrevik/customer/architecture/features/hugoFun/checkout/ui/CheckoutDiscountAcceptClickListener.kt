/*
 * Runs the action of the first selected option, checked in the order bin, new code, old code, and
 * then dismisses the sheet in every case.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenrevik.customer.architecture.data.models.CheckDiscounts

class CheckoutDiscountAcceptClickListener(
    private val discounts: CheckDiscounts,
    private val fragment: CheckoutFragment,
    private val sheet: BottomSheetDialogFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        // A flag that is not true is skipped; with no flag set, only the dismiss runs.
        when {
            true == discounts.selectionBin.get() -> fragment.viewModel.reuseCardBin()
            true == discounts.selectionCode.get() -> fragment.sheetCode()
            true == discounts.selectionCodeOld.get() -> fragment.viewModel.reuseCode()
        }
        sheet.dismiss()
    }
}
