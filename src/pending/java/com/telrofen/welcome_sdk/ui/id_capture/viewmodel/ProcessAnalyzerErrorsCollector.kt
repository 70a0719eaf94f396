/*
 * Turns each document-analysis abort event into an on-screen capture error after recording it to
 * analytics and the frame logger. The shared `documentDetected` flag is read and then cleared on a
 * no-document event. Each emit suspends for 1.5 s before returning, so a sequential collector
 * handles the next event only after that pause.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class ProcessAnalyzerErrorsCollector(
    private val model: IdCaptureViewModel,
    private val documentDetected: Ref.BooleanRef
) : FlowCollector<DocumentAnalysisEvent.AnalysisAbortEvent> {
    override suspend fun emit(value: DocumentAnalysisEvent.AnalysisAbortEvent) {
        // Logging runs before the `when`, so events with no matching case are still recorded.
        model.analytics.storeEventValue(value.description)
        model.frameLogger.addFrameLogAndSendConditionally(
            model.documentType,
            value.captureInfo,
            value
        )

        when (value) {
            is DocumentAnalysisEvent.Blur ->
                model.updateUiState { state -> CaptureUiState.ErrorBlurryId(state) }

            is DocumentAnalysisEvent.Glare ->
                model.updateUiState { state -> CaptureUiState.ErrorGlareId(state) }

            is DocumentAnalysisEvent.NotAligned ->
                model.updateUiState { state -> CaptureUiState.ErrorMisalignedId(state) }

            is DocumentAnalysisEvent.TooDark ->
                model.updateUiState { state -> CaptureUiState.ErrorTooDark(state) }

            is DocumentAnalysisEvent.NoDocumentDetected -> {
                // The flag's current value goes into the state before it is reset, so a repeated
                // no-document event reports false unless the flag is set true again in between.
                model.updateUiState { state -> CaptureUiState.ErrorFillTheFrame(state, documentDetected.element) }
                documentDetected.element = false
            }

            else -> {
            }
        }
        // This keeps each error state shown for at least 1.5 s before emit returns.
        delay(1500L)
    }
}
