/*
 * Narrows a document analysis event flow to bounds-detected events: collecting it wraps the
 * downstream collector in a casting collector and collects upstream into that, so each event is
 * cast and forwarded in order.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Re-emits every upstream document analysis event as a bounds-detected event.
 */
class FirstClassificationFlowMapper(
    private val upstream: Flow<DocumentAnalysisEvent>
) : Flow<DocumentAnalysisEvent.BoundsDetected> {

    override suspend fun collect(collector: FlowCollector<DocumentAnalysisEvent.BoundsDetected>) {
        val mc = MappingCollector<DocumentAnalysisEvent>(collector)
        upstream.collect(mc)
    }

    class MappingCollector<T>(private val collector: FlowCollector<DocumentAnalysisEvent.BoundsDetected>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val ev = value as DocumentAnalysisEvent
            // This cast succeeds only for BoundsDetected instances, so upstream must emit nothing
            // else.
            collector.emit(ev as DocumentAnalysisEvent.BoundsDetected)
        }
    }
}
