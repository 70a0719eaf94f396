/*
 * Captures the FormsDateInputScreen arguments as a (Composer, Int) function so the screen can be
 * recomposed with the same model, flags and state callback.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.runtime.Composer
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsDateInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsDateInputViewModel
import runtime.ChangedFlags

internal class FormsDateInputScreenContent(
    private val model: FormsDateInputViewModel,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val onStateChanged: (FormsDateInputUiState) -> Unit,
    private val changeMask: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored. The stored mask with bit 0 set goes through
        // ChangedFlags.update instead, so mask 6 becomes 7.
        FormsDateInputScreen(model, enabled, readOnly, onStateChanged, composer, ChangedFlags.update(changeMask or 1))
    }
}
