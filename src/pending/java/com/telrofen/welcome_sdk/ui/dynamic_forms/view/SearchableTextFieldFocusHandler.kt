/*
 * Passes each focus change of the search text field to the view model, sending only whether the
 * field is now focused.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel
import focus.FieldFocusState

internal class SearchableTextFieldFocusHandler(private val model: FormsCountrySelectorViewModel) : (FieldFocusState) -> Unit {
    override fun invoke(focusState: FieldFocusState) {
        model.onTextFieldFocusChanged(isFocused = focusState.isFocused)
    }
}
