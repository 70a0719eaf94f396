/*
 * Maps any capture UI state to the manual take-photo state, carrying over the prior state and its
 * frame spec.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

/**
 * As a singleton implementing the function type, it can be passed wherever a state-to-state update
 * lambda is expected.
 */
internal object ManualCaptureStateUpdate : (CaptureUiState) -> CaptureUiState {
    override fun invoke(state: CaptureUiState) = CaptureUiState.CameraFacing.TakePhotoManually(
        state,
        state.captureFrameSpec,
        false
    )
}
