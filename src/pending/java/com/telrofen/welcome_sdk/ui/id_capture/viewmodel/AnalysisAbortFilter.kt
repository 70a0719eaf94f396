package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow of abort events that only lets through events the view model is currently processing. */
class AnalysisAbortFilter(
    private val upstream: Flow<DocumentAnalysisEvent.AnalysisAbortEvent>,
    private val model: IdCaptureViewModel,
) : Flow<DocumentAnalysisEvent.AnalysisAbortEvent> {

    override suspend fun collect(collector: FlowCollector<DocumentAnalysisEvent.AnalysisAbortEvent>) {
        upstream.collect(AnalysisAbortFilterCollector<DocumentAnalysisEvent.AnalysisAbortEvent>(collector, model))
    }
}
