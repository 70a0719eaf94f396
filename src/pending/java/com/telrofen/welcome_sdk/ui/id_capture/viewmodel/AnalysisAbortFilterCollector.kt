package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.FlowCollector

/** Forwards an abort event to [delegate] only while the view model accepts analyzer events. */
class AnalysisAbortFilterCollector<T>(
    private val delegate: FlowCollector<DocumentAnalysisEvent.AnalysisAbortEvent>,
    private val model: IdCaptureViewModel,
) : FlowCollector<DocumentAnalysisEvent.AnalysisAbortEvent> {

    override suspend fun emit(value: DocumentAnalysisEvent.AnalysisAbortEvent) {
        if (model.shouldProcessAnalyzerEvents()) {
            delegate.emit(value)
        }
    }
}
