/*
 * Holds a flat array of x, y coordinates and renders it over the view as dots joined by a closed
 * four-sided outline. updatePoints converts Point objects into that array and requests a redraw.
 * setPoints only swaps the array, so the screen changes on the next invalidation.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.util.AttributeSet
import android.view.View

import org.jetbrains.annotations.NotNull

// Draws the given corner points joined into a closed quadrilateral.
class OverlayView : View {

    /**
     * Flat x0, y0, x1, y1 coordinates; null means onDraw draws nothing.
     */
    private var points: FloatArray? = null

    /**
     * A stroke width of 10 sets both the dot size for drawPoints and the line thickness.
     */
    private val paint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.WHITE
        strokeWidth = 10f
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun getPoints(): FloatArray? =
        points

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The lines below read indices 0 to 7, so a non-null array needs at least four points; any
        // points after the fourth appear only as dots.
        val overlayPoints = points ?: return
        canvas.drawPoints(overlayPoints, paint)
        canvas.drawLine(
            overlayPoints[0],
            overlayPoints[1],
            overlayPoints[2],
            overlayPoints[3],
            paint
        )
        canvas.drawLine(
            overlayPoints[2],
            overlayPoints[3],
            overlayPoints[4],
            overlayPoints[5],
            paint
        )
        canvas.drawLine(
            overlayPoints[4],
            overlayPoints[5],
            overlayPoints[6],
            overlayPoints[7],
            paint
        )
        canvas.drawLine(
            overlayPoints[6],
            overlayPoints[7],
            overlayPoints[0],
            overlayPoints[1], paint
        )
    }

    /**
     * Does not call invalidate, so the old drawing stays until something else triggers a redraw.
     */
    fun setPoints(points: FloatArray?) {
        this.points = points
    }

    // Flattens the points into x, y pairs.
    fun updatePoints(@NotNull points: Array<Point>) {
        // Shifting left by one doubles the count: four points give eight floats.
        val floatArray =
            FloatArray(points.size shl 1)
        for (j in 0 until floatArray.size) {
            // Even indices take x and odd indices take y of point j / 2; for j = 5 that is
            // points[2].y.
            floatArray[j] = (if (j % 2 == 0) points[j / 2].x else points[j / 2].y).toFloat()
        }
        setPoints(floatArray)
        invalidate()
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
