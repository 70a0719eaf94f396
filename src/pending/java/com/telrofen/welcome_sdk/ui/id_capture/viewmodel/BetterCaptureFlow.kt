/*
 * Exposes an upstream flow of document analysis events as a flow of capture candidates, collecting
 * upstream through a wrapper that casts each event before forwarding it.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BetterCaptureFlow(private val upstream: Flow<DocumentAnalysisEvent>) : Flow<DocumentAnalysisEvent.CaptureCandidate> {

    override suspend fun collect(collector: FlowCollector<DocumentAnalysisEvent.CaptureCandidate>) {
        // A fresh wrapper is built, and upstream is collected again, on every collection.
        upstream.collect(BetterCaptureCollector(collector))
    }
}
