package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Bitmap
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Sends the next analyzed frame and closes the channel; the callback is cleared once the producer closes.
internal suspend fun ProducerScope<Bitmap>.awaitManualCapture(
    model: IdCaptureViewModel,
) {
    model.frameAnalyzerWrapper.setOnBitmapCallback { bitmap ->
        channel.trySend(bitmap)
        channel.close()
    }
    awaitClose {
        model.frameAnalyzerWrapper.setOnBitmapCallback(null)
    }
}
