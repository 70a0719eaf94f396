/*
 * Feeds a fixed sequence of capture UI states to Compose previews, one preview per state. Each
 * entry starts from a default CaptureUiState and applies one or more builder steps, covering help,
 * manual capture, framing errors, the countdown, the back-of-ID prompt, document analysis and its
 * outcomes.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCapturePresentableError

private class CaptureUiStatePreviewProvider : PreviewParameterProvider<CaptureUiState> {

    // The state builders are extensions declared in CaptureUiState's companion
    override val values: Sequence<CaptureUiState> = with(CaptureUiState) {
        // Every state is built when the provider is constructed, because sequenceOf receives
        // already evaluated arguments. The list order sets the preview order: the countdown goes
        // from no argument down through 3, 2 and 1, and the last two entries chain a result onto
        // AnalyzingDocument, one wrapping a bare IllegalStateException with a front-ID frame spec.
        sequenceOf(
            CaptureUiState(),
            CaptureUiState().HelpScreen(),
            CaptureUiState().TakePhotoManually(),
            CaptureUiState().ErrorFillTheFrame(false),
            CaptureUiState().ErrorMisalignedId(),
            CaptureUiState().ErrorBlurryId(),
            CaptureUiState().ErrorGlareId(),
            CaptureUiState().TakingPhoto(),
            CaptureUiState().TakingPhoto(3),
            CaptureUiState().TakingPhoto(2),
            CaptureUiState().TakingPhoto(1),
            CaptureUiState().TakingPhotoFlash(),
            CaptureUiState().ShowTheBackOfYourId(),
            CaptureUiState().AnalyzingDocument(),
            CaptureUiState().AnalyzingDocument(
                documentType = DocumentType.BACK_ID
            ),
            CaptureUiState().AnalyzingDocument(
                documentType = DocumentType.PASSPORT
            ),
            CaptureUiState().AnalyzingDocument().ErrorThereWasAProblem(
                IdCapturePresentableError.from(IllegalStateException()),
                CaptureUiState.CaptureFrameSpec.from(
                    DocumentType.FRONT_ID,
                    true,
                )
            ),
            CaptureUiState().AnalyzingDocument().SuccessfullyProcessedContinue(),
        )
    }
}
