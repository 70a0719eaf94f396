package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Bitmap

import kotlinx.coroutines.channels.ProducerScope

/**
 * Callback for zoomed capture that sends the new bitmap and then closes the channel
 */
internal class ZoomedCaptureCallback(
    private val continuation: ProducerScope<Bitmap>
) : Function1<Bitmap, Unit> by {
    continuation.trySend(it)
    continuation.close()
}
