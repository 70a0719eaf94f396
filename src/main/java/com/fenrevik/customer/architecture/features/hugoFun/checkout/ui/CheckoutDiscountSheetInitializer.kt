/*
 * Binds the CheckDiscounts and the fragment's view model into the discount layout, then gives the
 * accept and cancel buttons listeners built from the same discounts, fragment and sheet.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenrevik.customer.architecture.data.models.CheckDiscounts
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.databinding.SheetDiscountBinding

class CheckoutDiscountSheetInitializer(
    private val discounts: CheckDiscounts,
    private val fragment: CheckoutFragment
) : (SheetDiscountBinding, BottomSheetDialogFragment) -> Unit {
    override fun invoke(view: SheetDiscountBinding, sheet: BottomSheetDialogFragment) {
        view.setData(discounts)
        view.setViewModel(fragment.viewModel)
        // The accept listener reads the selection flags of this same discounts object when
        // clicked, so the options bound into the layout decide its action.
        view.btnAcceptDiscount.setSafeOnClickListener(
            CheckoutDiscountAcceptClickListener(discounts, fragment, sheet)
        )
        view.btnCancelDiscount.setSafeOnClickListener(
            CheckoutDiscountCancelClickListener(sheet)
        )
    }
}
