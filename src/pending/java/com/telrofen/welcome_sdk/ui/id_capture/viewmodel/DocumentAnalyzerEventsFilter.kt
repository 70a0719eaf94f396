/*
 * Wraps an analyzer event flow so that each collection routes upstream events through a collector
 * that checks the view model before passing them on.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DocumentAnalyzerEventsFilter(
    private val flow: Flow<DocumentAnalysisEvent>,
    private val model: IdCaptureViewModel
) : Flow<DocumentAnalysisEvent> {

    override suspend fun collect(collector: FlowCollector<DocumentAnalysisEvent>) {
        // The model is asked at every emitted event during collection, not once when the filter is
        // built.
        flow.collect(DocumentAnalyzerEventsFilterCollector(collector, model))
    }
}
