/*
 * Takes any selector state and ignores it, so the selector's updates have no effect when it is
 * shown.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState

internal object PreviewFormsCountrySelectorSelected : (FormsCountrySelectorUiState) -> Unit {
    // Preview callback; nothing to do
    override fun invoke(state: FormsCountrySelectorUiState) {
    }
}
