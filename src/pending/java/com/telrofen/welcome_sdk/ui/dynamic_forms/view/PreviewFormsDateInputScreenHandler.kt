package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsDateInputUiState

// No-op state callback used by the preview.
internal object PreviewFormsDateInputScreenHandler : (FormsDateInputUiState) -> Unit {
    override fun invoke(p1: FormsDateInputUiState) {}
}
