/*
 * Every touch reaches the pinch detector first, and each scale step stores the zoom and the focus
 * point, which dispatchDraw applies to the children on the next frame.
 */
package com.bravirex.sdk_components.widget.pinch_recycler_view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.recyclerview.widget.RecyclerView

/**
 * The e-sign document list: a RecyclerView that can be zoomed with two fingers (1x to 3x, around
 * the pinch point); at 1x it scrolls as usual.
 */
class PinchRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var scale = 1f
    private var focusX = 0f
    private var focusY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Factors multiply and are then clamped: at 2.5x, a step of 1.5 gives 3.75, which is
            // held to 3.
            scale = (scale * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
            focusX = detector.focusX
            focusY = detector.focusY
            invalidate()
            return true
        }
    })

    override fun onTouchEvent(e: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(e)
        // While a pinch is in progress the event is consumed, so the list does not also scroll.
        return if (scaleDetector.isInProgress) true else super.onTouchEvent(e)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // save and restore keep the zoom from leaking into whatever draws after the children.
        canvas.save()
        canvas.scale(scale, scale, focusX, focusY)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    private companion object {
        const val MIN_SCALE = 1f
        const val MAX_SCALE = 3f
    }
}
