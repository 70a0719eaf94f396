/*
 * Presents a flow of document analysis events that keeps only the bounds-detected and
 * capture-candidate events.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AutoCaptureFilter(
    private val upstream: Flow<DocumentAnalysisEvent>
) : Flow<DocumentAnalysisEvent> {

    override suspend fun collect(collector: FlowCollector<DocumentAnalysisEvent>) {
        // Each collection restarts upstream and wraps the collector in a new filter.
        upstream.collect(AutoCaptureFilterCollector(collector))
    }
}
