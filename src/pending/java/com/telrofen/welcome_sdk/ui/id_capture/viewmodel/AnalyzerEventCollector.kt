/*
 * Routes document analysis events into IdCaptureViewModel: capture candidates go to its
 * auto-capture handler, orientation events pass on their vertical flag, and every other event is
 * ignored.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.FlowCollector

internal class AnalyzerEventCollector(
    private val viewModel: IdCaptureViewModel,
) : FlowCollector<DocumentAnalysisEvent> {
    override suspend fun emit(value: DocumentAnalysisEvent) {
        when (value) {
            is DocumentAnalysisEvent.CaptureCandidate -> {
                viewModel.handleAutoCaptureObtained(value)
            }

            is DocumentAnalysisEvent.Orientation -> {
                // Every orientation event is forwarded, even if the orientation has not changed.
                viewModel.switchOrientationIfNeeded(value.isVertical)
            }

            else -> Unit
        }
    }
}
