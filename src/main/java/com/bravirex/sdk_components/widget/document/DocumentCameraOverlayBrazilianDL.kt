/*
 * Dims the whole view except a rounded card-shaped window, then draws a border vector and an
 * optional preview drawable inside that window. All geometry comes from lazy values derived from
 * the view's width and height. Each value is computed once on first read and then kept, so reading
 * any of them before layout would freeze sizes based on zero. dispatchDraw paints the dim frame,
 * then the borders, then the preview image. The preview's bounds are set both when it is assigned
 * and on each layout.
 */
package com.bravirex.sdk_components.widget.document

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import app.imaging.DpUtils
import kotlin.math.roundToInt
import app.resources.DrawableIds
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat as CompatVectorDrawable

internal class DocumentCameraOverlayBrazilianDL(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val aspectRatio = 1.2570533f
    private var previewImageRatio = 1.2570533f
    private val rectInset = 999f

    private val margin: Int by lazy {
        DpUtils.dpToPx(context, 32f)
    }
    private val rectWidth: Int by lazy {
        // Example: with width 1080 and margin 84, the card is 912 px wide.
        width - margin * 2
    }
    private val rectHeight: Int by lazy {
        (rectWidth * aspectRatio).roundToInt()
    }

    private val marginTop: Float by lazy {
        // Centres the card vertically and lifts it by half a margin, but never places it closer
        // than half a margin to the top. The first margin / 2 is integer division. With height
        // 2000, rectHeight 1146 and margin 84, the result is 854 / 2 - 42 = 385.
        kotlin.math.max((height - rectHeight) / 2f - margin / 2, margin / 2f)
    }

    private val documentPreviewImageWidth: Int by lazy {
        rectWidth - margin * 2
    }

    private val documentPreviewImageHeight: Float by lazy {
        documentPreviewImageWidth * previewImageRatio
    }

    private val documentPreviewImageMarginTop: Int by lazy {
        (marginTop + (rectHeight - documentPreviewImageHeight) / 2f).roundToInt()
    }

    private val cornerRadius: Float by lazy {
        // The outline is inflated, so its radius must be larger by the same amount the stroke
        // reaches inward. This leaves a small inner radius that scales with rectWidth.
        1000f + 4.0f * rectWidth / 401
    }

    /**
     * Grown by rectInset on every side. The 2000 px stroke is centred on this outline, so its
     * inner edge lands 1 px inside the card edge and it covers everything outside the card.
     */
    private val rect: RectF by lazy {
        RectF(
            margin - rectInset,
            marginTop - rectInset,
            margin + rectWidth.toFloat() + rectInset,
            marginTop + rectHeight.toFloat() + rectInset
        )
    }

    private val paint: Paint by lazy {
        Paint().also {
            it.color = Color.argb(192, 0, 0, 0)
            it.style = Paint.Style.STROKE
            it.strokeWidth = 2000f
        }
    }

    private val brDrivingLicenceCornerVector: CompatVectorDrawable? by lazy {
        CompatVectorDrawable.create(context.resources, DrawableIds.metamap_ic_bg_br_dl_borders, null)?.apply {
            setBounds(
                margin,
                (marginTop).roundToInt(),
                margin + rectWidth,
                (marginTop).roundToInt() + rectHeight
            )
        }
    }

    var documentPreviewImage: Drawable? = null
        set(value) {
            field = value
            // Before layout, the lazy geometry would be read with a zero size and cached, so
            // setting bounds is left to onLayout.
            if (width != 0) {
                field?.setBounds(
                    margin * 2,
                    documentPreviewImageMarginTop,
                    width - margin * 2,
                    documentPreviewImageMarginTop + (documentPreviewImageHeight).roundToInt()
                )
                invalidate()
            }
        }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        brDrivingLicenceCornerVector?.draw(canvas)
        documentPreviewImage?.draw(canvas)
        super.dispatchDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        documentPreviewImage?.setBounds(
            margin * 2,
            documentPreviewImageMarginTop,
            width - margin * 2,
            documentPreviewImageMarginTop + (documentPreviewImageHeight).roundToInt()
        )
    }
}
