package com.telrofen.welcome_sdk.ui.id_capture

import androidx.camera.view.PreviewView

// Supplies the preview's current size as (height, width).
internal class PreviewSizeProvider(private val view: PreviewView) : () -> Pair<Int, Int> {
    override fun invoke(): Pair<Int, Int> {
        return previewSize()
    }

    /**
     * The size is read on every call, and it is 0 by 0 until the view is laid out.
     */
    private fun previewSize() = view.run { height to width }
}
