package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.event.AudioPermissionState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters AudioPermissionState updates so that only the GRANTED and DENIED states are
 * forwarded downstream.
 */
class RecordingAudioFilter(private val upstream: Flow<AudioPermissionState>) : Flow<AudioPermissionState> {
    /**
     * Collects the upstream audio permission states through a [Collector] that forwards only
     * the matching states to [collector].
     */
    override suspend fun collect(collector: FlowCollector<AudioPermissionState>) {
        upstream.collect(Collector(collector))
    }

class Collector<T>(private val delegate: FlowCollector<T>) : FlowCollector<T> {
        /**
         * Forwards a value to the delegate only when it is the GRANTED or DENIED state;
         * any other value, including null, is dropped.
         */
    override suspend fun emit(value: T) {
        when (value as AudioPermissionState?) {
            AudioPermissionState.GRANTED, AudioPermissionState.DENIED -> delegate.emit(value)
            else -> {}
        }
    }
    }
}
