/*
 * Click handler that dismisses the given bottom sheet; ErrorSheetBinder attaches it to the error
 * sheet's close button.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class DismissSheetClick(
    private val sheet: BottomSheetDialogFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        sheet.dismiss()
    }
}
