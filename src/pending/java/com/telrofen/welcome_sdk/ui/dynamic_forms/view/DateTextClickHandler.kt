/*
 * Turns FormsDateInputViewModel.onDateTextClicked into a no-argument callback, with one model call
 * per invoke.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsDateInputViewModel

internal class DateTextClickHandler(private val model: FormsDateInputViewModel) : () -> Unit {
    override fun invoke() {
        onDateTextClick()
    }

    private fun onDateTextClick() {
        model.onDateTextClicked()
    }
}
