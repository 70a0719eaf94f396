/*
 * Click handler that passes the trimmed text of the sheet's txtCode field to the fragment's
 * copyZelle, so surrounding whitespace is never copied.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import android.view.View

import com.fenrevik.customer.databinding.SheetZelleBinding

internal class CopyCodeClick(
    private val fragment: CheckoutFragment,
    private val binding: SheetZelleBinding
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.copyZelle(binding.txtCode.text.toString().trim())
    }
}
