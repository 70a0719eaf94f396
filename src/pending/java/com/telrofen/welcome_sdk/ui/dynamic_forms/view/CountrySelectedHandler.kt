/*
 * Selection callback: it hands the chosen country to the view model first, and only then calls
 * m(true) on the held e_2, so that call always follows the model update.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel

import f2.e_2

internal class CountrySelectedHandler(
    private val model: FormsCountrySelectorViewModel,
    private val field: e_2,
) : Function1<FormsCountrySelectorUiState.CountryUiState, Unit> {
    override fun invoke(it: FormsCountrySelectorUiState.CountryUiState) {
        model.onItemSelected(it)
        field.m(true)
    }
}
