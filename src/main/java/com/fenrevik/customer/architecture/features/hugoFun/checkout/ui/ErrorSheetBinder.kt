/*
 * Binds an error sheet: it keeps the message given at construction, writes it into the sheet's
 * description text and wires the close button to dismiss that same sheet.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.databinding.SheetErrorGiftBinding

internal class ErrorSheetBinder(
    private val message: String
) : (SheetErrorGiftBinding, BottomSheetDialogFragment) -> Unit {
    override fun invoke(binding: SheetErrorGiftBinding, sheet: BottomSheetDialogFragment) {
        binding.txtDesc.text = message

        binding.btnClose.setSafeOnClickListener(
            DismissSheetClick(sheet)
        )
    }
}
