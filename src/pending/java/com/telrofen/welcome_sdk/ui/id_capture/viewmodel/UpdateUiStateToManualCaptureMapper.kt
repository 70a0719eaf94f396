/*
 * Maps any capture UI state to the take-photo-manually state, keeping its document type and
 * rebuilding the frame spec with the flag false.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object UpdateUiStateToManualCaptureMapper : (CaptureUiState) -> CaptureUiState {

    override fun invoke(uiState: CaptureUiState): CaptureUiState =
        with(CaptureUiState) {
            uiState.TakePhotoManually(
                CaptureUiState.CaptureFrameSpec.from(uiState.captureFrameSpec.documentType, false),
            )
        }
}
