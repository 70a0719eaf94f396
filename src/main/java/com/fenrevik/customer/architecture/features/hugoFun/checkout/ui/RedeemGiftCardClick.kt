/*
 * Click handler for the gift-card sheet: it reads and trims the promo code, and if the code is
 * non-empty it hides the keyboard, asks the view model to redeem it and closes the sheet.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import android.view.View
import android.widget.Toast

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.utils.extensions.hideKeyboard
import com.fenrevik.customer.databinding.SheetGiftCardBinding

internal class RedeemGiftCardClick(
    private val binding: SheetGiftCardBinding,
    private val fragment: CheckoutFragment,
    private val sheet: BottomSheetDialogFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        val promoCode = binding.promoCode.text.toString().trim()

        // Whitespace-only input counts as empty, so "   " keeps the sheet open and shows the
        // code_promo toast instead.
        if (promoCode.isNotEmpty()) {
            view.hideKeyboard()
            fragment.viewModel.getRedeemGiftCard(promoCode)
            sheet.dismiss()
        } else {
            Toast.makeText(
                fragment.lifecycleActivity,
                fragment.getString(R.string.code_promo),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
