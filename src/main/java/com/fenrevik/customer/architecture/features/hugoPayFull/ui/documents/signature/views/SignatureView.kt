/*
 * Collects touch strokes into one Path. onDraw draws it as black round-capped lines, and
 * signatureBitmap can also render it onto a white-backed bitmap. onTouchEvent extends the path and
 * tells the optional OnSignedListener when a stroke starts and ends. clear wipes the path and
 * reports onClear. isEmpty turns false only when a stroke ends, so a stroke still in progress
 * yields no bitmap.
 */
package com.fenrevik.customer.architecture.features.hugoPayFull.ui.documents.signature.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Pad that draws the user's finger strokes; signatureBitmap is null until something is drawn.
 */
class SignatureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface OnSignedListener {
        fun onStartSigning()
        fun onSigned()
        fun onClear()
    }

    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        // The width is 6 dp, so on a density-2 screen the stroke is 12 pixels wide.
        strokeWidth = 6f * resources.displayMetrics.density
    }
    private var listener: OnSignedListener? = null
    private var isEmpty = true

    fun setOnSignedListener(listener: OnSignedListener?) {
        this.listener = listener
    }

    /** The strokes on a white background, or null when the pad is empty. */
    val signatureBitmap: Bitmap?
        get() {
            // Before layout the view has zero size, and createBitmap rejects a zero dimension, so
            // null is returned first.
            if (isEmpty || width == 0 || height == 0) return null
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).apply {
                drawColor(Color.WHITE)
                drawPath(path, paint)
            }
            return bitmap
        }

    fun clear() {
        path.reset()
        isEmpty = true
        invalidate()
        listener?.onClear()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Actions other than down, move and up, such as ACTION_CANCEL, return false without
        // redrawing.
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Stops a scrolling parent from taking over the gesture while the user draws.
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onStartSigning()
                // moveTo starts a new sub-path, so earlier strokes stay in the path.
                path.moveTo(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> path.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP -> {
                path.lineTo(event.x, event.y)
                isEmpty = false
                listener?.onSigned()
            }
            else -> return false
        }
        invalidate()
        return true
    }
}
