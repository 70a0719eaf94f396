/*
 * Draws a circular record control: a faint ring, a white progress arc and a red rounded square in
 * the centre. startRecording starts a one-shot RecordCountdown, which sets enabled once the delay
 * passes, and a ValueAnimator, which drives sweepAngle from 0 to 360 and redraws on every frame.
 * reset cancels both and clears that state. Clicks passed to setOnRecordClickListener are dropped
 * until enabled is true. The geometry fields are lazy and read width and height on first draw, so
 * they keep that first size afterwards.
 */
package com.bravirex.sdk_components.widget.liveness

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import app.resources.ColorRes
import app.resources.DimensionResourceIds

internal class RecordButton(context: Context, attributeSet: AttributeSet?) :
    View(context, attributeSet) {

    private val cx by lazy { width / 2f }
    private val cy by lazy { height / 2f }
    private val strokeThickness by lazy {
        resources.getDimension(DimensionResourceIds._4sdp)
    }
    private val stopRectCornerRadius by lazy {
        resources.getDimension(DimensionResourceIds._3sdp)
    }
    private val halfThickness by lazy { strokeThickness / 2 }
    /**
     * The rect is inset by half the stroke so the stroked arc stays inside the bounds; for
     * example, a 100px view with an 8px stroke has its arc run from 4 to 96.
     */
    private val rect by lazy {
        RectF(
            halfThickness,
            halfThickness,
            width - halfThickness,
            height - halfThickness
        )
    }
    /**
     * The active square is 40% of the height and the inactive one 33%, so a 100px view grows its
     * square from about 33px to 40px once enabled.
     */
    private val stopRectSize by lazy { height / 2.5f }
    private val stopRectInactiveSize by lazy { height / 3f }
    private val stopButtonColor by lazy { ContextCompat.getColor(context, ColorRes.metamap_color_red) }

    private var sweepAngle = 0
    /**
     * This field is separate from View.isEnabled and gates only click handling and how the square
     * looks; only RecordCountdown and reset change it.
     */
    private var enabled = false
    private var countdown: CountDownTimer? = null
    private var animator: ValueAnimator? = null
    private val stopRect = RectF()

    /**
     * Reading strokeThickness here forces that lazy dimension while the view is being constructed.
     */
    private val ringPaint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        strokeWidth = strokeThickness
        color = ColorUtils.setAlphaComponent(Color.WHITE, 100)
    }
    private val stopPaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    private val progressPaint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        strokeWidth = strokeThickness
        color = Color.WHITE
    }

    public override fun dispatchDraw(canvas: Canvas) {
        // Taking half the stroke off the radius makes the ring's outer edge touch the view edge.
        canvas.drawCircle(cx, cy, height / 2f - halfThickness, ringPaint)
        // An angle of 270 is the top of the circle in Android's angles, and a positive sweep fills
        // clockwise.
        canvas.drawArc(rect, CIRCLE_START_ANGLE, sweepAngle.toFloat(), false, progressPaint)

        val size = if (enabled) stopRectSize else stopRectInactiveSize
        val halfSize = size / 2
        stopRect.set(
            cx - halfSize, cy - halfSize,
            cx + halfSize, cy + halfSize
        )

        // The inactive square uses the same red at alpha 100 of 255.
        val color = if (enabled) stopButtonColor else ColorUtils.setAlphaComponent(stopButtonColor, 100)
        stopPaint.color = color
        canvas.drawRoundRect(stopRect, stopRectCornerRadius, stopRectCornerRadius, stopPaint)
        super.dispatchDraw(canvas)
    }

    fun setOnRecordClickListener(body: () -> Unit) {
        setOnClickListener {
            // A click before the enable delay has elapsed does nothing.
            if (enabled) body.invoke()
        }
    }

    // The stop button becomes clickable once enableDelay has elapsed; the ring fills over duration.
    fun startRecording(enableDelay: Long, duration: Long) {
        countdown = RecordCountdown(enableDelay, this).also { it.start() }
        animator = ValueAnimator.ofInt(0, CIRCLE_MAX_ANGLE).apply {
            this.duration = duration
            addUpdateListener {
                // Each animation frame stores the angle and calls invalidate to schedule
                // dispatchDraw.
                sweepAngle = (it.animatedValue as Int)
                invalidate()
            }
            start()
        }
    }

    fun reset() {
        // Both are cancelled before the state is cleared, so neither a late onFinish nor an
        // animation frame changes it again.
        countdown?.cancel()
        animator?.cancel()
        enabled = false
        sweepAngle = 0
        invalidate()
    }

    /**
     * The tick interval equals the total time, so the timer only matters through onFinish, which
     * enables the button and redraws it.
     */
    class RecordCountdown(millisInFuture: Long, private val button: RecordButton) :
        CountDownTimer(millisInFuture, millisInFuture) {
        override fun onTick(millisUntilFinished: Long) {
            //do nothing
        }

        override fun onFinish() {
            button.enabled = true
            button.invalidate()
        }
    }

    companion object {
        private const val CIRCLE_MAX_ANGLE = 360
        private const val CIRCLE_START_ANGLE = 270f
    }
}
