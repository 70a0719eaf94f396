package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps

import android.graphics.Bitmap
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something

internal class PassportBoundsFilter(private val onRejected: Runnable?) : (Something<Bitmap, ValidationState>) -> Boolean {

    override fun invoke(it: Something<Bitmap, ValidationState>): Boolean {
        // Passes only items with a rect; each rejected item runs onRejected, when present, once.
        val b = it.bounds != null
        if (!b) {
            onRejected?.run()
        }
        return b
    }
}
