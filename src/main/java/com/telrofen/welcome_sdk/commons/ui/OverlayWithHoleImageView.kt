package com.telrofen.welcome_sdk.commons.ui

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.animation.doOnEnd

/**
 * The camera screens' overlay: its colour covers the view except for a clear hole whose shape the
 * [Mode] gives (none in FULLSCREEN, a circle for the face, a square, a rounded rectangle for an ID).
 */
class OverlayWithHoleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    enum class Mode { FULLSCREEN, FACE_HOLE, SQUARE, ROUNDED_RECT }

    private var mode = Mode.FACE_HOLE
    private var overlayColor = Color.argb(160, 0, 0, 0)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private val hole = RectF()

    fun setMode(mode: Mode) {
        this.mode = mode
        invalidate()
    }

    /** Fades the overlay from its colour to [color], then runs [onEnd] (if any). */
    fun animateOverlayColor(color: Int, onEnd: Runnable?) {
        val animator = ValueAnimator.ofObject(ArgbEvaluator(), overlayColor, color)
        animator.addUpdateListener {
            overlayColor = it.animatedValue as Int
            invalidate()
        }
        animator.doOnEnd { onEnd?.run() }
        animator.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = overlayColor
        path.reset()
        path.fillType = Path.FillType.EVEN_ODD
        path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        val side = minOf(width, height) * 0.8f
        val cx = width / 2f
        val cy = height / 2f
        when (mode) {
            Mode.FULLSCREEN -> Unit
            Mode.FACE_HOLE -> path.addCircle(cx, cy, side / 2f, Path.Direction.CW)
            Mode.SQUARE -> path.addRect(cx - side / 2f, cy - side / 2f, cx + side / 2f, cy + side / 2f, Path.Direction.CW)
            Mode.ROUNDED_RECT -> {
                // An ID card's proportions (85.6 x 54 mm).
                hole.set(cx - side / 2f, cy - side * 0.315f, cx + side / 2f, cy + side * 0.315f)
                path.addRoundRect(hole, side * 0.04f, side * 0.04f, Path.Direction.CW)
            }
        }
        canvas.drawPath(path, paint)
    }
}
