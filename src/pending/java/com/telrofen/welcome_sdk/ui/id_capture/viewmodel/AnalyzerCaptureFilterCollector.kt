package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class AnalyzerCaptureFilterCollector<T>(
    private var collector: FlowCollector<T>,
    private var model: IdCaptureViewModel
) : FlowCollector<T> {

    // Passes a value on only while the view model accepts analyzer events.
    override suspend fun emit(value: T) {
        if (model.shouldProcessAnalyzerEvents()) {
            collector.emit(value)
        }
    }
}
