package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

/**
 * Reset function for zoomed capture
 */
internal class ZoomedCaptureReset(
    private val model: IdCaptureViewModel
) : Function0<Unit> by {
    model.frameAnalyzerWrapper.setOnBitmapCallback(null)
}
