/*
 * Ties one country option to the selection callback, so a click handler that takes no arguments
 * reports that option.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState

internal class OptionItemOnClick(private val onSelected: (FormsCountrySelectorUiState.CountryUiState) -> Unit, private val state: FormsCountrySelectorUiState.CountryUiState) : () -> Unit {
    fun notifySelected() {
        onSelected(state)
    }

    /**
     * Calling the object and calling notifySelected do the same thing and pass the same stored
     * state.
     */
    override fun invoke() {
        notifySelected()
    }
}
