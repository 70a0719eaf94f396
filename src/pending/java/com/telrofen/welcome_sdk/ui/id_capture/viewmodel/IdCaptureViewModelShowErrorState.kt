/*
 * This builds the ErrorThereWasAProblem UI state from the current capture state and an error,
 * shrinking the capture frame when the model asks for a condensed layout.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCapturePresentableError
import kotlin.jvm.internal.Lambda

/**
 * Builds the error UI state for the given error.
 *
 * @param error Error that happened
 */
internal class IdCaptureViewModelShowErrorState(private val error: Throwable, private val model: IdCaptureViewModel):
Lambda<CaptureUiState>(1), (CaptureUiState) -> CaptureUiState {
    override fun invoke(state: CaptureUiState): CaptureUiState =
        CaptureUiState.ErrorThereWasAProblem(
            state,
            if (error is IdCapturePresentableError) {
                error
            } else {
                IdCapturePresentableError.from(error)
            },
            state.captureFrameSpec.copy(
                multiplier = if (model.shouldUseCondenseLayout) {
                    0.85f
                } else {
                    state.captureFrameSpec.multiplier
                },
            ),
        )
}
