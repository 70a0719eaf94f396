/*
 * Sits between AnalyzerEventFilter's upstream flow and the downstream collector, forwarding each
 * kept event as the same object and suspending until the downstream emit returns.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.FlowCollector

// Passes on only capture candidates and orientation changes.
internal class FilterEventCollector<T>(
    private val collector: FlowCollector<DocumentAnalysisEvent>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Because the cast comes first, a value that is not a DocumentAnalysisEvent throws
        // ClassCastException instead of reaching the else branch.
        val documentAnalysisEvent = value as DocumentAnalysisEvent

        when (value) {
            is DocumentAnalysisEvent.CaptureCandidate -> {
                collector.emit(documentAnalysisEvent)
            }

            is DocumentAnalysisEvent.Orientation -> {
                collector.emit(documentAnalysisEvent)
            }

            else -> Unit
        }
    }
}
