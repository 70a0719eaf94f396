/*
 * Click handler for cancelling a dialog: it calls hideKeyboard on the clicked view, then dismisses
 * the dialog without any form validation.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import android.view.View

import androidx.fragment.app.DialogFragment

import com.fenrevik.customer.architecture.presentation.utils.extensions.hideKeyboard

internal class DismissMovilClick(
    private val dialog: DialogFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        view.hideKeyboard()
        dialog.dismiss()
    }
}
