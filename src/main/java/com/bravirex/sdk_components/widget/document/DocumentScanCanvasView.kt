/*
 * Draws the outline and fill of a detected four-point document shape on top of its children. Four
 * empty child Views serve only as storage for the corner positions, held in their x and y.
 * updateCorners rotates the corners from source-image coordinates, and dispatchDraw reads them
 * back. dispatchDraw scales the canvas from the source size to the view size, so the corners stay
 * in source units. scheduleReset moves the corners back to the origin after a delay on the main
 * looper, unless updateCorners arrives first and cancels it.
 */
package com.bravirex.sdk_components.widget.document

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.resources.ColorRes
import app.resources.DimensionResourceIds

internal class DocumentScanCanvasView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Corner coordinates are kept as child View x and y, in order around the shape: top-left,
     * top-right, bottom-right, bottom-left.
     */
    private var topLeftCorner: View = View(context)
    private var topRightCorner: View = View(context)
    private var bottomRightCorner: View = View(context)
    private var bottomLeftCorner: View = View(context)
    /**
     * Null until the first updateCorners call; while either is null, dispatchDraw draws without
     * scaling.
     */
    private var sourceHeight: Float? = null
    private var sourceWidth: Float? = null
    private var fillPaint: Paint = Paint().apply {
        color = ContextCompat.getColor(context, ColorRes.metamap_smart_capture)
    }
    private var strokePaint: Paint = Paint().apply {
        color = ContextCompat.getColor(context, ColorRes.metamap_smart_capture_border)
        strokeWidth = context.resources.getDimension(DimensionResourceIds._2sdp)
        style = Paint.Style.STROKE
        isAntiAlias = true
    }
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Stops any animation on the corners before zeroing their positions.
     */
    private val resetRunnable = Runnable {
        topLeftCorner.clearAnimation()
        topRightCorner.clearAnimation()
        bottomRightCorner.clearAnimation()
        bottomLeftCorner.clearAnimation()
        resetPositions()
    }

    init {
        fillPaint.isAntiAlias = true
        topLeftCorner.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        topRightCorner.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        bottomRightCorner.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        bottomLeftCorner.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        resetPositions()
        addView(topLeftCorner)
        addView(topRightCorner)
        addView(bottomRightCorner)
        addView(bottomLeftCorner)
    }

    /**
     * Putting all four corners at the origin collapses the outline and fill to a single point.
     */
    fun resetPositions() {
        topLeftCorner.x = 0.0f
        topLeftCorner.y = 0.0f
        topRightCorner.x = 0.0f
        topRightCorner.y = 0.0f
        bottomRightCorner.x = 0.0f
        bottomRightCorner.y = 0.0f
        bottomLeftCorner.x = 0.0f
        bottomLeftCorner.y = 0.0f
    }


    /**
     * Each call posts another copy of the runnable; a later updateCorners removes every pending
     * copy with removeCallbacks.
     */
    fun scheduleReset() {
        handler.postDelayed(resetRunnable, 600L)
    }


    override fun dispatchDraw(canvas: Canvas) {
        // Children draw first, then the outline and fill are drawn over them.
        super.dispatchDraw(canvas)
        sourceWidth?.let { srcWidth ->
            sourceHeight?.let { srcHeight ->
                canvas.scale(width / srcWidth, height / srcHeight)
            }
        }
        canvas.drawLine(topLeftCorner.x, topLeftCorner.y, bottomLeftCorner.x, bottomLeftCorner.y, strokePaint) //left
        canvas.drawLine(topLeftCorner.x, topLeftCorner.y, topRightCorner.x, topRightCorner.y, strokePaint) //top
        canvas.drawLine(bottomRightCorner.x, bottomRightCorner.y, bottomLeftCorner.x, bottomLeftCorner.y, strokePaint) //bottom
        canvas.drawLine(topRightCorner.x, topRightCorner.y, bottomRightCorner.x, bottomRightCorner.y, strokePaint)//right
        // The fill is drawn after the four lines, so it paints over the inner half of each stroke.
        val path = Path()
        path.moveTo(topLeftCorner.x, topLeftCorner.y)
        path.lineTo(topRightCorner.x, topRightCorner.y)
        path.lineTo(bottomRightCorner.x, bottomRightCorner.y)
        path.lineTo(bottomLeftCorner.x, bottomLeftCorner.y)
        path.close()
        canvas.drawPath(path, fillPaint)
    }

    /**
     * points must hold at least four entries, read as top-left, top-right, bottom-right,
     * bottom-left; fewer throws IndexOutOfBoundsException.
     */
    fun updateCorners(sourceWidth: Float, sourceHeight: Float, points: List<Point>) {
        this.sourceWidth = sourceWidth
        this.sourceHeight = sourceHeight
        // Rotate the source corners by 90 degrees into the view's orientation
        val newTlX = sourceWidth - points[0].y
        // Example: with sourceWidth 480, a point (100, 50) becomes (430, 100).
        val newTlY = points[0].x
        val newTrX = sourceWidth - points[1].y
        val newTrY = points[1].x
        val newBrX = sourceWidth- points[2].y
        val newBrY = points[2].x
        val newBlX = sourceWidth - points[3].y
        val newBlY = points[3].x
        topLeftCorner.x = newTlX
        topLeftCorner.y = newTlY.toFloat()
        topRightCorner.x = newTrX
        topRightCorner.y = newTrY.toFloat()
        bottomRightCorner.x = newBrX
        bottomRightCorner.y = newBrY.toFloat()
        bottomLeftCorner.x = newBlX
        bottomLeftCorner.y = newBlY.toFloat()

        // A fresh detection cancels any pending reset. The outline is therefore cleared only when
        // no update arrives within 600 ms of scheduleReset.
        handler.removeCallbacks(resetRunnable)
        invalidate()
    }

    companion object
}
