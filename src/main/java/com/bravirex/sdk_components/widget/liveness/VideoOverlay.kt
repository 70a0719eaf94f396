/*
 * Draws a dim mask over the whole view with a face-shaped window that has a translucent white
 * outline. On each draw it rebuilds two reused paths: a rectangle over the view, and a closed
 * contour of three cubic curves placed by sdp offsets from the centre and mirrored left to right.
 * The rectangle is traced anticlockwise on screen and the contour clockwise. With Path's default
 * winding fill, filling both together leaves the inside of the contour unpainted.
 */
package com.bravirex.sdk_components.widget.liveness

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import app.resources.ColorRes
import app.resources.DimensionResourceIds

internal class VideoOverlay(context: Context, attributeSet: AttributeSet?) :
    View(context, attributeSet) {

    /**
     * The centre is computed once on first draw and keeps that size afterwards.
     */
    private val cx: Float by lazy { width / 2f }
    private val cy: Float by lazy { height / 2f }
    private val strokeThickness: Float by lazy {
        resources.getDimension(DimensionResourceIds._2sdp)
    }
    private val fillPaint = Paint().apply {
        // FILL_AND_STROKE also paints a 2sdp stroke along every edge of the path, including the
        // contour.
        style = Paint.Style.FILL_AND_STROKE
        isAntiAlias = true
        strokeWidth = resources.getDimension(DimensionResourceIds._2sdp)
        // Alpha 200 of 255 lets only a little of the camera image show through outside the window.
        color = ColorUtils.setAlphaComponent(
            ContextCompat.getColor(context, ColorRes.metamap_primary_text),
            200
        )
    }
    private val strokePaint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        strokeWidth = strokeThickness
        color = ColorUtils.setAlphaComponent(Color.WHITE, 130)
    }

    private val outlinePath = Path()
    private val contourPath = Path()

    public override fun dispatchDraw(canvas: Canvas) {
        // Both paths are reused between frames, so they must be reset each time or earlier shapes
        // would pile up.
        outlinePath.reset()
        outlinePath.moveTo(0f, 0f)
        outlinePath.lineTo(0f, height.toFloat())
        outlinePath.lineTo(width.toFloat(), height.toFloat())
        outlinePath.lineTo(width.toFloat(), 0f)
        outlinePath.lineTo(0f, 0f)

        // p0 sits 95sdp left of the centre. p1 and p2 pull the curve up to p3, the top-centre
        // point 155sdp above the centre.
        val p0x = cx - resources.getDimension(DimensionResourceIds._95sdp)
        val p0y = cy

        val p1x = cx - resources.getDimension(DimensionResourceIds._110sdp)
        val p1y = cy - resources.getDimension(DimensionResourceIds._110sdp)

        val p2x = cx - resources.getDimension(DimensionResourceIds._60sdp)
        val p2y = cy - resources.getDimension(DimensionResourceIds._155sdp)

        val p3x = cx
        val p3y = cy - resources.getDimension(DimensionResourceIds._155sdp)

        contourPath.reset()
        contourPath.moveTo(p0x, p0y)
        contourPath.cubicTo(p1x, p1y, p2x, p2y, p3x, p3y)
        contourPath.cubicTo(
            // 6 is mirrored p2x
            cx + resources.getDimension(DimensionResourceIds._60sdp), p2y,
            // 5 is mirrored p1x
            cx + resources.getDimension(DimensionResourceIds._110sdp), p1y,
            // 4 is mirrored p0x
            cx + resources.getDimension(DimensionResourceIds._95sdp), p0y
        )

        // Both bottom control points lie 165sdp below the centre and 70sdp to either side, which
        // pulls the chin back round to p0.
        val p7y = cy + resources.getDimension(DimensionResourceIds._165sdp)
        val p7x = cx + resources.getDimension(DimensionResourceIds._70sdp)
        contourPath.cubicTo(
            p7x, p7y,
            cx - resources.getDimension(DimensionResourceIds._70sdp), p7y,
            p0x, p0y,
        )
        contourPath.close()

        // The contour is added to the rectangle so one fill draws the mask with the window cut
        // out, then the contour alone is stroked as the outline.
        outlinePath.addPath(contourPath)
        canvas.drawPath(outlinePath, fillPaint)
        canvas.drawPath(contourPath, strokePaint)
        super.dispatchDraw(canvas)
    }
}
