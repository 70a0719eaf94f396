package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState

/**
 * No-op state change handler for preview content.
 */
internal object PreviewFormTextInputScreenInputText : (FormsTextInputUiState) -> Unit {
    override fun invoke(state: FormsTextInputUiState) = Unit
}
