/*
 * Click handler that calls hideKeyboard on the clicked view before dismissing the bottom sheet,
 * the sheet counterpart of DismissMovilClick for dialogs.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenrevik.customer.architecture.presentation.utils.extensions.hideKeyboard

internal class HideKeyboardDismissSheetClick(
    private val sheet: BottomSheetDialogFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        view.hideKeyboard()
        sheet.dismiss()
    }
}
