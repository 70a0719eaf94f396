/*
 * Maps any capture UI state to a blurry ID error state built from the given state.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

object ErrorBlurryIdMapper : Function1<CaptureUiState, CaptureUiState> {

    override fun invoke(state: CaptureUiState): CaptureUiState {
        return CaptureUiState.ErrorBlurryId(state)
    }
}
