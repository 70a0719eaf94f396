/*
 * Wraps a camera-state flow so that its collectors never receive NotInitialized states.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.IncodeCameraState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow that filters out NotInitialized camera states
 */
class FilteredFlow(
    private val upstream: Flow<IncodeCameraState>
) : Flow<IncodeCameraState> {
    override suspend fun collect(collector: FlowCollector<IncodeCameraState>) {
        // Each collect call wraps the downstream collector, so the filtering applies separately to
        // each collector.
        upstream.collect(FilteredFlowCollector(collector))
    }
}
