/*
 * A ValueAnimator moves a gradient band across the view. A non-null animator is the shimmering
 * state that start, stop and drawing all check.
 */
package com.bravirex.sdk_components.widget.shimmer_layout

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

/**
 * A placeholder block of the loading screen: while shimmering, a soft light band sweeps across its
 * children from left to right, over and over; stopped, it draws its children plainly.
 */
class ShimmerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val bandPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var bandOffset = 0f
    private var animator: ValueAnimator? = null

    init {
        setWillNotDraw(false)
    }

    fun startShimmerAnimation() {
        // A second start while running is ignored, so only one animator drives the band.
        if (animator != null) return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ANIMATION_DURATION_MS
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                // The value climbs linearly from 0 to 1 over each 1500 ms cycle, then restarts,
                // and each step triggers a redraw.
                bandOffset = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stopShimmerAnimation() {
        animator?.cancel()
        animator = null
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // No band is drawn without an animator, nor before layout while width is still 0.
        if (animator == null || width == 0) return
        val bandWidth = width * BAND_WIDTH_FRACTION
        // A width of 400 gives bandWidth 200, and start is -200, 100 and 400 at offsets 0, 0.5 and
        // 1, so the band travels from just off the left edge to just off the right.
        val start = -bandWidth + (width + bandWidth) * bandOffset
        bandPaint.shader = LinearGradient(
            start, 0f, start + bandWidth, 0f,
            intArrayOf(Color.TRANSPARENT, BAND_COLOR, Color.TRANSPARENT), null, Shader.TileMode.CLAMP
        )
        // The band is drawn over the children across the whole view; the transparent gradient ends
        // with CLAMP leave only the band visible.
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), bandPaint)
    }

    override fun onDetachedFromWindow() {
        // Cancels on detach so the animator stops invalidating a view that is no longer in a
        // window.
        stopShimmerAnimation()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val ANIMATION_DURATION_MS = 1500L
        const val BAND_WIDTH_FRACTION = 0.5f
        val BAND_COLOR = Color.argb(0x66, 0xFF, 0xFF, 0xFF)
    }
}
