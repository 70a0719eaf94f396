/*
 * Close-button handler for the error sheet; it ignores the clicked view and only dismisses the
 * sheet.
 */
package com.fenrevik.customer.home.fragment.profile

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class SheetErrorCloseListener(
    private val sheet: BottomSheetDialogFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        sheet.dismiss()
    }

}
