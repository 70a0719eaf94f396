/*
 * Replaces any capture UI state with the state that CaptureUiState's Init gives for it, whatever
 * the state was.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import kotlin.jvm.functions.Function1

internal object RetakeScanUpdate : Function1<CaptureUiState, CaptureUiState> {
    override fun invoke(state: CaptureUiState): CaptureUiState =
        with(CaptureUiState) { state.Init() }
}
