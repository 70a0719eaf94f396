/*
 * Cancel click handler for a bottom sheet: it hides the soft keyboard using the clicked view, then
 * dismisses the sheet without submitting anything.
 */
package com.fenrevik.customer.home.fragment.profile

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenrevik.customer.architecture.presentation.utils.extensions.hideKeyboard

internal class GiftCardCancelListener(
    private val sheet: BottomSheetDialogFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        view.hideKeyboard()
        sheet.dismiss()
    }

}
