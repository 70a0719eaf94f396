/*
 * Wraps the view model's button-click handler as a no-argument lambda so it can be handed on as a
 * click callback.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsTextInputViewModel

/**
 * Lambda wrapper invoking [FormsTextInputViewModel.onButtonClicked].
 */
internal class OnButtonClickedAction(
    private val model: FormsTextInputViewModel,
) : () -> Unit {
    override fun invoke() {
        model.onButtonClicked()
    }
}
