package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.ActionEvent
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState

/**
 * Passes [state] on to [onStateChange] when its action event asks for it.
 */
internal fun handleActionEvent(
    state: FormsTextInputUiState,
    onStateChange: (FormsTextInputUiState) -> Unit,
) {
    if (state.actionEvent == ActionEvent.Submit) {
        onStateChange(state)
    }
}
