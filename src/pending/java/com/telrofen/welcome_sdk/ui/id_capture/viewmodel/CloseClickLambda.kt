package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal class CloseClickLambda(private val viewModel: IdCaptureViewModel) : Function1<CaptureUiState, CaptureUiState> {
    override fun invoke(state: CaptureUiState): CaptureUiState {
        // The bottom button is only shown again in manual capture mode.
        val button = if (viewModel.isManualCaptureMode) CaptureUiState.BottomButton.MANUAL_CAPTURE else null
        return with(CaptureUiState) { state.CloseHelpScreen(button) }
    }
}
