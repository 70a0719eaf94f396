/*
 * Collector decorator that gates each analyzer event on the view model's current willingness to
 * process analyzer events, forwarding accepted events unchanged to the wrapped collector.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent

import kotlinx.coroutines.flow.FlowCollector

internal class DocumentAnalyzerEventsFilterCollector(
    private val collector: FlowCollector<DocumentAnalysisEvent>,
    private val model: IdCaptureViewModel
) : FlowCollector<DocumentAnalysisEvent> {

    // Forwards the event only while the view model accepts analyzer events.
    override suspend fun emit(value: DocumentAnalysisEvent) {
        // A rejected event is dropped, not buffered, so it is never delivered even after
        // processing resumes.
        if (model.shouldProcessAnalyzerEvents()) {
            collector.emit(value)
        }
    }
}
