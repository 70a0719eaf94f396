/*
 * Dismisses the bottom sheet it was built with and takes no other action, whatever view was
 * clicked.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CheckoutDiscountCancelClickListener(private val sheet: BottomSheetDialogFragment) :
    (View) -> Unit {
    override fun invoke(it: View) {
        sheet.dismiss()
    }
}
