/*
 * Updates the country selector's UI state for typing, picking, clearing and focus changes. Each
 * handler replaces _state.value with a modified copy, so the fields it does not name stay as they
 * were. Typing filters allOptions into optionsToDisplay, while picking or clearing sets
 * selectedCountry.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal class FormsCountrySelectorViewModel(
    state: FormsCountrySelectorUiState,
) : BaseFormsViewModel<FormsCountrySelectorUiState>(
    state,
) {
    fun onTextChanged(text: String) {
        val tempList = mutableListOf<FormsCountrySelectorUiState.CountryUiState>()
        // This is a case-insensitive substring match that keeps the order of allOptions; for
        // example, "ger" keeps "Germany" and "Niger", and empty text keeps every option.
        _state.value.allOptions.filter {
            it.name.lowercase().contains(text.lowercase())
        }.forEach {
            tempList.add(it)
        }

        _state.value = _state.value.copy(
            currentText = text,
            optionsToDisplay = tempList,
        )
    }

    fun onItemSelected(country: FormsCountrySelectorUiState.CountryUiState) {
        _state.value = _state.value.copy(
            currentText = country.name,
            selectedCountry = country,
            isInFocus = false,
        )
    }

    fun onClearButtonClicked() {
        _state.value = _state.value.copy(
            currentText = "",
            selectedCountry = null,
            isInFocus = false,
        )
    }

    fun onTextFieldFocusChanged(hasFocus: Boolean) {
        // Each call starts its own coroutine and none is cancelled, so every focus change lands
        // 300 ms later, even after onItemSelected or onClearButtonClicked has set isInFocus to
        // false.
        viewModelScope.launch {
            delay(300)
            _state.value = _state.value.copy(
                isInFocus = hasFocus,
            )
        }
    }
}
