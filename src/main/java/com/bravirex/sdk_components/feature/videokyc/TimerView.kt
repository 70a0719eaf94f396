/*
 * Draws a circular countdown ring whose indicator arc grows clockwise from the top while the track
 * covers the rest. startTimer runs a linear animator from 0 to 1 over the given seconds, and each
 * update becomes a sweep angle followed by a redraw. Frames are painted into an offscreen bitmap,
 * where a cleared inner oval cuts the hole, and that bitmap is then copied to the view canvas.
 * onSizeChanged must run before anything is drawn, because it creates the buffer and the bounds.
 */
package com.bravirex.sdk_components.feature.videokyc

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import app.resources.ResourceIds
import java.util.concurrent.TimeUnit

internal class TimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    companion object {
        /**
         * Canvas angles run clockwise from the positive x axis, so 270 degrees is the top of the
         * circle.
         */
        private const val INITIAL_ROTATION = 270f
        private const val FULL_CIRCLE_ANGLE = 360f
        /**
         * Ring thickness as a fraction of the view width.
         */
        private const val INNER_CIRCLE_OFFSET = 0.1f
        private const val MAX_SWEEP_ANGLE = 1f
    }

    private val indicatorPaint: Paint
    private val clearPaint: Paint
    private val trackPaint: Paint

    private lateinit var mCircleOuterBounds: RectF
    private lateinit var mCircleInnerBounds: RectF

    private var buffer: Bitmap? = null
    private var bufferCanvas: Canvas? = null
    private var sweepAngle: Float = 0f

    private var animator: ValueAnimator? = null

    init {
        var indicatorColor = 0xffff0000.toInt()
        var trackColor = 0xff888888.toInt()
        attrs?.also {
            val ta = context.obtainStyledAttributes(it, ResourceIds.TimerView)
            indicatorColor = ta.getColor(ResourceIds.TimerView_indicatorColor, indicatorColor)
            trackColor = ta.getColor(ResourceIds.TimerView_trackColor, trackColor)
            ta.recycle()
        }

        indicatorPaint = Paint().apply {
            isAntiAlias = true
            color = indicatorColor
        }

        clearPaint = Paint().apply {
            isAntiAlias = true
            color = Color.TRANSPARENT
            // CLEAR turns the pixels it covers fully transparent, which is how the inner oval
            // punches the hole in the buffer.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

        trackPaint = Paint().apply {
            isAntiAlias = true
            color = trackColor
        }
    }

    private fun onAnimationUpdate(animation: ValueAnimator) {
        val percentage = animation.animatedValue as Float
        setSweepAngle(percentage)
    }

    private fun setSweepAngle(angle: Float) {
        // The animated fraction becomes degrees; for example, 0.25 gives a 90 degree indicator.
        sweepAngle = FULL_CIRCLE_ANGLE * angle
        invalidate()
    }

    fun startTimer(seconds: Int) {
        cancelTimer()
        animator = ValueAnimator.ofFloat(0f, MAX_SWEEP_ANGLE).apply {
            duration = TimeUnit.SECONDS.toMillis(seconds.toLong())
            interpolator = LinearInterpolator()
            addUpdateListener { animation: ValueAnimator ->
                onAnimationUpdate(animation)
            }
            start()
        }
    }

    /**
     * Acts only on a running animator: after a timer ends by itself, the full indicator stays
     * drawn and the animator reference is kept until the next startTimer.
     */
    fun cancelTimer() {
        animator?.also {
            if (it.isRunning) {
                it.cancel()
                animator = null
                setSweepAngle(0f)
            }
        }
    }

    private fun updateBounds() {
        // For a 200 px wide view the ring is 20 px thick, so the inner bounds span 20 to 180 on
        // each axis.
        val thickness = INNER_CIRCLE_OFFSET * width

        mCircleOuterBounds = RectF(
            0f, 0f, width.toFloat(), height.toFloat()
        )

        mCircleInnerBounds = RectF(
            mCircleOuterBounds.left + thickness,
            mCircleOuterBounds.top + thickness,
            mCircleOuterBounds.right - thickness,
            mCircleOuterBounds.bottom - thickness
        )

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn until onSizeChanged has made the buffer canvas, and that same call sets
        // the lateinit bounds.
        bufferCanvas?.also {
            it.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            if (sweepAngle > 0) {
                it.drawArc(mCircleOuterBounds, INITIAL_ROTATION, sweepAngle, true, indicatorPaint)
                val remainingAngle = sweepAngle - FULL_CIRCLE_ANGLE
                // A negative sweep draws counterclockwise from the same start, so the track fills
                // exactly the angle the indicator leaves: at 90 degrees, the indicator sweeps 90
                // and the track sweeps -270.
                it.drawArc(mCircleOuterBounds, INITIAL_ROTATION, remainingAngle, true, trackPaint)
                it.drawOval(mCircleInnerBounds, clearPaint)
            } else {
                val remainingAngle = sweepAngle - FULL_CIRCLE_ANGLE
                it.drawArc(mCircleOuterBounds, INITIAL_ROTATION, remainingAngle, true, trackPaint)
                it.drawOval(mCircleInnerBounds, clearPaint)
            }
            buffer?.also { buffer ->
                canvas.drawBitmap(buffer, 0f, 0f, null)
            }
        }
    }

    // The height follows the width, keeping the view square
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        if (width != oldWidth || height != oldHeight) {
            // The buffer is replaced only when the size really changes, and it is erased so the
            // first frame starts transparent.
            buffer = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { it.eraseColor(0) }
            bufferCanvas = buffer?.let { Canvas(it) }
        }
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        updateBounds()
    }
}
