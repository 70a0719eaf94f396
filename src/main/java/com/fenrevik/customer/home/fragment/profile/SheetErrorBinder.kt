/*
 * Shows the constructor's message in an error sheet and makes its close button dismiss that sheet.
 */
package com.fenrevik.customer.home.fragment.profile

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.databinding.SheetErrorGiftBinding

internal class SheetErrorBinder(
    private val message: String
) : Function2<SheetErrorGiftBinding, BottomSheetDialogFragment, Unit> {
    /**
     * The binding and sheet are passed in on each call, so one binder can serve any sheet
     * instance.
     */
    override fun invoke(binding: SheetErrorGiftBinding, sheet: BottomSheetDialogFragment) = with(binding) {
        txtDesc.text = message
        btnClose.setSafeOnClickListener(SheetErrorCloseListener(sheet))
    }

}
