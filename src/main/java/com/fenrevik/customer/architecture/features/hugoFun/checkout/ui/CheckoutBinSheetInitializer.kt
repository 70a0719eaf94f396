/*
 * Wires a SheetBinBinding to its bottom sheet by giving btnCloseBin a listener that dismisses that
 * same sheet; no other view in the layout is set up here.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.databinding.SheetBinBinding

object CheckoutBinSheetInitializer : (SheetBinBinding, BottomSheetDialogFragment) -> Unit {
    override fun invoke(view: SheetBinBinding, sheet: BottomSheetDialogFragment) {
        view.btnCloseBin.setSafeOnClickListener(CheckoutBinCloseClickListener(sheet))
    }
}
