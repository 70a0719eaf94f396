/*
 * Gates a document analysis event flow on the view model, forwarding events only while it accepts
 * analyzer events.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AnalyzerCaptureFilter(
    private var baseFlow: Flow<DocumentAnalysisEvent>,
    private var model: IdCaptureViewModel
) : Flow<DocumentAnalysisEvent> {

    override suspend fun collect(collector: FlowCollector<DocumentAnalysisEvent>) {
        val innerCollector = AnalyzerCaptureFilterCollector<DocumentAnalysisEvent>(
            collector = collector,
            model = model
        )

        // Each event is checked when it is emitted, so events refused by the model are dropped
        // rather than buffered.
        baseFlow.collect(innerCollector)
    }
}
