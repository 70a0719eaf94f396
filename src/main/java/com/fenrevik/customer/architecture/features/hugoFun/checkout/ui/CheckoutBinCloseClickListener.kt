/*
 * Click handler that dismisses the bottom sheet it was built with, whatever view was clicked.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CheckoutBinCloseClickListener(
    private val fragment: BottomSheetDialogFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.dismiss()
    }
}
