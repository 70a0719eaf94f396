/*
 * Click handler for the accept button: when fragment.viewModel.validFom() returns true it hides
 * the keyboard and dismisses the dialog; otherwise the dialog stays open and a long toast shows
 * viewModel.notForm.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import android.view.View
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import com.fenrevik.customer.architecture.presentation.utils.extensions.hideKeyboard

internal class AcceptMovilClick(
    private val fragment: CheckoutFragment,
    private val dialog: DialogFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (fragment.viewModel.validFom()) {
            view.hideKeyboard()
            dialog.dismiss()
        } else {
            Toast.makeText(fragment.lifecycleActivity, fragment.viewModel.notForm, Toast.LENGTH_LONG).show()
        }
    }
}
