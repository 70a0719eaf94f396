/*
 * Holds one FormsDateInputUiState and hands it to onStateChanged on every invoke, so the callback
 * can be passed around as a no-argument function.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsDateInputUiState

internal class DateStateCallback(private val onStateChanged: (FormsDateInputUiState) -> Unit, private val state: FormsDateInputUiState) : () -> Unit {
    override fun invoke() {
        onDateChanged()
    }

    private fun onDateChanged() {
        onStateChanged(state)
    }
}
