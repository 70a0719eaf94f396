/*
 * Records the answer to a yes/no question; each selection replaces answer and keeps every other
 * field of the copied state.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsYesNoUiState

internal class FormsYesNoViewModel(state: FormsYesNoUiState) :
    BaseFormsViewModel<FormsYesNoUiState>(state) {

    fun onAnswerSelected(isYesSelected: Boolean) {
        _state.value = _state.value.copy(answer = isYesSelected)
    }

}
