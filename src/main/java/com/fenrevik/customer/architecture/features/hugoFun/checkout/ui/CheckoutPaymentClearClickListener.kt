/*
 * Empties the fragment's payment list and then dismisses the sheet, so a later select action finds
 * no choice.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CheckoutPaymentClearClickListener(
    private val fragment: CheckoutFragment, private val sheet: BottomSheetDialogFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.payment.clear()
        sheet.dismiss()
    }
}
