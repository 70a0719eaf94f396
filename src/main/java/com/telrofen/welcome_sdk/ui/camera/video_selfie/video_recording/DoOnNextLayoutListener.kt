package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.graphics.Rect
import android.view.View

/**
 * Removes itself on the next layout change of the observed view, then reads the global visible
 * rect of targetView into rect and passes it to callback
 */
internal class DoOnNextLayoutListener(
    private val targetView: View,
    private val rect: Rect,
    private val callback: (Rect) -> Unit
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        view.removeOnLayoutChangeListener(this)
        targetView.getGlobalVisibleRect(rect)
        callback(rect)
    }
}
