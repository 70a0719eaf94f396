/*
 * Click handler that dismisses the given DialogFragment and does nothing else; the keyboard is
 * left as it is.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import android.view.View

import androidx.fragment.app.DialogFragment

internal class DismissDialogClick(
    private val fragment: DialogFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.dismiss()
    }
}
