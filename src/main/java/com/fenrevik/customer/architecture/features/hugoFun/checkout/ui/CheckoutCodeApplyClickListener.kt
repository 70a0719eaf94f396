/*
 * Reads the trimmed promo code field; a non-empty code is sent with the view model's idExp to
 * getDiscount, otherwise a long toast shows the code_promo string.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import android.view.View
import android.widget.Toast
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.utils.extensions.hideKeyboard
import com.fenrevik.customer.databinding.SheetCodeBinding

class CheckoutCodeApplyClickListener(
    private val binding: SheetCodeBinding, private val fragment: CheckoutFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Strips all control characters and spaces, not only Unicode whitespace
        val text = binding.promoCode.text.toString().trim { it <= ' ' }
        if (text.isNotEmpty()) {
            it.hideKeyboard()
            fragment.viewModel.getDiscount(text, fragment.viewModel.idExp)
            // The sheet closes only after getDiscount has been called.
            fragment.codeSheet.dismiss()
        } else {
            Toast.makeText(fragment.lifecycleActivity, fragment.getString(R.string.code_promo), Toast.LENGTH_LONG).show()
        }
    }
}
