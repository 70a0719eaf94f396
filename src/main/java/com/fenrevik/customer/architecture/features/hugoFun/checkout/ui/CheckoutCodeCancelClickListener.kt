/*
 * Hides the keyboard from the clicked view, then dismisses the fragment's codeSheet without
 * sending anything to the view model.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import android.view.View
import com.fenrevik.customer.architecture.presentation.utils.extensions.hideKeyboard

class CheckoutCodeCancelClickListener(private val fragment: CheckoutFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        it.hideKeyboard()
        fragment.codeSheet.dismiss()
    }
}
