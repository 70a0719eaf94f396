package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent

import kotlinx.coroutines.flow.FlowCollector

class BetterCaptureCollector(private val downstream: FlowCollector<DocumentAnalysisEvent.CaptureCandidate>) : FlowCollector<DocumentAnalysisEvent> {

    override suspend fun emit(value: DocumentAnalysisEvent) {
        value as DocumentAnalysisEvent.CaptureCandidate // candidate for a better capture
        downstream.emit(value) // provide capture candidate to downstream collector
    }
}
