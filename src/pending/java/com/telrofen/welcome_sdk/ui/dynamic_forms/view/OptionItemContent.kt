/*
 * Stores one country option, its selection callback and its change flags, so that later calls with
 * just a composer and an int run OptionItem again with the same values.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.runtime.Composer
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import recompose.ChangedFlags

internal class OptionItemContent(private val state: FormsCountrySelectorUiState.CountryUiState, private val onSelected: (FormsCountrySelectorUiState.CountryUiState) -> Unit, private val flags: Int) : (Composer, Int) -> Unit {
    /**
     * The incoming changed value is never read; only the flags captured at construction reach
     * OptionItem.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Restarts the item with the captured change flags, bit 0 set
        OptionItem(state, onSelected, composer, ChangedFlags.update(flags or 1))
    }
}
