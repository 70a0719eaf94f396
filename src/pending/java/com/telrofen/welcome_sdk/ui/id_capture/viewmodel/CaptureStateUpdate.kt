/*
 * Computes the next CaptureUiState from the current one for the bound IdCaptureViewModel.
 * CaptureUiState.Init receives the current state plus a CaptureFrameSpec rebuilt from the model's
 * documentType and the current spec's vertical flag. The counters never affect the result.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

import kotlin.jvm.internal.Lambda

internal class CaptureStateUpdate(
    private val model: IdCaptureViewModel,
) : Lambda<CaptureUiState>(1),
    Function1<CaptureUiState, CaptureUiState> {

    companion object {
        private var invokeCount = 1
        private var invokeStep = 0
    }

    override fun invoke(p1: CaptureUiState): CaptureUiState {
        invokeStep = (invokeCount + 15) % 128
        val status: CaptureUiState = CaptureUiState.Init(
            p1,
            CaptureUiState.CaptureFrameSpec.from(
                model.documentType,
                p1.captureFrameSpec.vertical,
            ),
        )
        invokeStep = (invokeCount + 51) % 128
        return status
    }
}
