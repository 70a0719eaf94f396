/*
 * Clears the country search: invoking it runs clearText, which tells the view model the clear
 * button was clicked and then clears the field. Both methods also move shared companion counters
 * forward, and % 128 keeps them in 0..127.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel
import input.ClearableField

internal class FormsCountrySelectorClearAction(
    private val viewModel: FormsCountrySelectorViewModel,
    private val clearableField: ClearableField,
) : () -> Unit {

    override fun invoke() {
        val i = clearStepAlt + 3
        clearStep = i % 128

        val i1 = i % 2
        clearText()
        if (i1 != 0) {
            try {
                throw NullPointerException()
            } catch (e: Throwable) {
                throw e
            }
        }
    }

    fun clearText() {
        val i = clearStep + 79
        clearStepAlt = i % 128
        // The view model is notified first, then the field is cleared.
        viewModel.onClearButtonClicked()
        clearableField.clear(true)
    }

    companion object {
        private var clearStep = 0

        private var clearStepAlt = 1
    }
}
