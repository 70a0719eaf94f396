/*
 * Stateless function object mapping any capture UI state to a TakingPhotoFlash state built from
 * it.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object TakingPhotoFlashMapper : (CaptureUiState) -> CaptureUiState {

    override fun invoke(state: CaptureUiState) =
        CaptureUiState.Companion.TakingPhotoFlash(state)
}
