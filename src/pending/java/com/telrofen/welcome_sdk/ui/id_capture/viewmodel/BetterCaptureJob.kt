package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import u30.e_2

internal class BetterCaptureJob(
    private val viewModel: IdCaptureViewModel,
    private val candidate: DocumentAnalysisEvent.CaptureCandidate,
) {
    // Watches the camera's later capture candidates and hands each one, with the current candidate, to the collector.
    suspend fun collectBetterCaptures() {
        val captureCandidates = viewModel.incodeCamera.analysisEvents
            .filter { it is DocumentAnalysisEvent.CaptureCandidate }
            .map { it as DocumentAnalysisEvent.CaptureCandidate }
        e_2.k(captureCandidates)
            .collect(BetterCaptureCollector(candidate, viewModel))
    }
}
