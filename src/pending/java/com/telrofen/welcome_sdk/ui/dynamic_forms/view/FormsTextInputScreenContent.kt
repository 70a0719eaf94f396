/*
 * Keeps the arguments of one FormsTextInputScreen call so that the screen can be composed again
 * later through the (Composer, Int) lambda shape.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.runtime.Composer
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsTextInputViewModel
import recompose.ChangedFlags

/**
 * Wrapper lambda that composes [FormsTextInputScreen] again with the captured arguments.
 */
internal class FormsTextInputScreenContent(
    private val model: FormsTextInputViewModel,
    private val isEnabled: Boolean,
    private val isValid: Boolean,
    private val onStateChange: (FormsTextInputUiState) -> Unit,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is not used; the stored changedFlags, with bit 0 set by "or
        // 1", go through ChangedFlags.update and on to the screen.
        FormsTextInputScreen(model, isEnabled, isValid, onStateChange, composer, ChangedFlags.update(changedFlags or 1))
    }
}
