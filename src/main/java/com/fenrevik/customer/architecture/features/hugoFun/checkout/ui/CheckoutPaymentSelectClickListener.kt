/*
 * Sends the first entry of the fragment's payment list to onClickPayment, or posts the
 * txt_select_payment_fun string to notResult when the list is empty; the sheet closes either way.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenrevik.customer.R

class CheckoutPaymentSelectClickListener(
    private val fragment: CheckoutFragment, private val sheet: BottomSheetDialogFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        if (fragment.payment.isNotEmpty()) {
            // Only index 0 is used; any further entries are ignored.
            fragment.viewModel.onClickPayment(fragment.payment[0])
        } else {
            fragment.viewModel.notResult.postValue(fragment.getString(R.string.txt_select_payment_fun))
        }
        sheet.dismiss()
    }
}
