/*
 * Forwards each emitted value to the delegate collector, except IncodeCameraState.NotInitialized,
 * which is dropped.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.IncodeCameraState

import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector that filters out NotInitialized camera states
 */
class FilteredFlowCollector<T>(
    private val delegate: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The check happens at runtime on the generic value, so any value of another type passes
        // through unchanged.
        when (value) {
            is IncodeCameraState.NotInitialized -> {}
            else -> delegate.emit(value)
        }
    }
}
