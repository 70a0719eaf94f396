/*
 * Maps the current capture UI state to its help-screen form through HelpScreen, called with the
 * CaptureUiState companion in scope.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object HelpClickLambda : Function1<CaptureUiState, CaptureUiState> {
    override fun invoke(state: CaptureUiState): CaptureUiState =
        with(CaptureUiState) { state.HelpScreen() }
}
