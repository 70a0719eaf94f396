/*
 * Sits between an upstream collect and its downstream collector, forwarding inline, so upstream
 * suspends while each kept event is handled.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent

import kotlinx.coroutines.flow.FlowCollector

// Passes only bounds-detected and capture-candidate events on to the downstream collector.
class AutoCaptureFilterCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Matching is by runtime type, so any other value is silently dropped.
        when (value) {
            is DocumentAnalysisEvent.BoundsDetected,
            is DocumentAnalysisEvent.CaptureCandidate -> {
                downstream.emit(value)
            }

            else -> Unit
        }
    }
}
