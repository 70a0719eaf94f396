/*
 * Draws a semi-transparent mask over the whole view with a white-outlined rounded-rectangle cutout
 * that frames a document, plus an optional preview drawable inset inside the frame. The frame
 * geometry is computed lazily from the view's width and height the first time it is read, so it
 * keeps the first size seen. The preview's bounds are set both in its setter, once the view has a
 * width, and in onLayout. The drawable must be in place before this happens. With
 * showOnlyPreviewImage set, only the drawable is drawn and the mask and border are skipped.
 */
package com.bravirex.sdk_components.widget.document

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import app.resources.ColorRes
import app.resources.DimensionResourceIds

class DocumentCameraOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val margin: Int by lazy { resources.getDimension(DimensionResourceIds._20sdp).toInt() }
    private val strokeThickness: Float by lazy { resources.getDimension(DimensionResourceIds._2sdp) }
    private val cornerRadius: Float by lazy { resources.getDimension(DimensionResourceIds._5sdp) }

    /**
     * Each lazy value is computed once, on first access, and is not updated if the view is resized
     * later. For example, a width of 1000 gives left 200 and right 800.
     */
    private val left: Float by lazy { width / 5f }
    /**
     * The frame's height is 1.6 times its width, and it is placed so that it ends at 77% of the
     * view height. For example, with a height of 2000, bottom is 1540, rectHeight is 600 × 1.6 =
     * 960, and top is 580.
     */
    private val top: Float by lazy { bottom - rectHeight }
    private val right: Float by lazy { width / 5f * 4 }
    private val bottom: Float by lazy { height * 0.77f }
    private val rectHeight: Float by lazy { (right - left) * 1.6f }
    private val rect = RectF()

    var documentPreviewImage: Drawable? = null
        set(value) {
            field = value
            // Before layout the width is 0, and reading the lazy geometry then would lock it to
            // zero, so setting the bounds is left to onLayout.
            if (width == 0) return
            setDocumentPreviewImageBounds(field)
            invalidate()
        }

    var showOnlyPreviewImage: Boolean = false

    private val fillPaint = Paint().apply {
        style = Paint.Style.FILL_AND_STROKE
        isAntiAlias = true
        strokeWidth = resources.getDimension(DimensionResourceIds._2sdp)
        color = ColorUtils.setAlphaComponent(ContextCompat.getColor(context, ColorRes.metamap_primary_text), 200)
    }

    private val strokePaint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        strokeWidth = strokeThickness
        color = Color.WHITE
    }

    private val overlayPath = Path()
    private val cutoutPath = Path()

    /**
     * The drawable fills the cutout shrunk by margin on every side.
     */
    private fun setDocumentPreviewImageBounds(drawable: Drawable?) {
        drawable?.setBounds(
            left.toInt() + margin, top.toInt() + margin,
            right.toInt() - margin, bottom.toInt() - margin
        )
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (showOnlyPreviewImage) {
            documentPreviewImage?.draw(canvas)
            super.dispatchDraw(canvas)
            return
        }

        // The outer rectangle runs in the opposite direction to the clockwise cutout. Under the
        // path's default winding fill, the cutout area therefore nets to zero and stays unpainted,
        // leaving a hole in the mask.
        overlayPath.reset()
        overlayPath.moveTo(0f, 0f)
        overlayPath.lineTo(0f, height.toFloat())
        overlayPath.lineTo(width.toFloat(), height.toFloat())
        overlayPath.lineTo(width.toFloat(), 0f)
        overlayPath.lineTo(0f, 0f)
        cutoutPath.reset()
        cutoutPath.moveTo(left, top)
        rect.set(left, top, right, bottom)
        cutoutPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        cutoutPath.close()
        overlayPath.addPath(cutoutPath)
        canvas.drawPath(overlayPath, fillPaint)

        // The border traces only the cutout and is drawn after the mask so that it sits on top.
        canvas.drawPath(cutoutPath, strokePaint)
        documentPreviewImage?.let { it.draw(canvas) }
        super.dispatchDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Layout is where width and height first become real, so computing the bounds here also
        // covers a drawable that was assigned before layout.
        setDocumentPreviewImageBounds(documentPreviewImage)
    }
}
