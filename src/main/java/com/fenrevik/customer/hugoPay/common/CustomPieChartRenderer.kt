/*
 * Draws a pie chart's slices onto the renderer's bitmap canvas, on top of a white ring with a drop
 * shadow. When a hole is drawn and rounded slices are on, each ring slice also gets half-circle
 * caps. drawDataSet first counts the non-zero entries to decide whether slice spacing applies. It
 * then walks the chart's precomputed draw angles and builds each slice outline in one shared path:
 * a start cap, the outer arc, then either an end cap and the inner arc traced backwards, or a line
 * into the centre. Each outline is filled with that entry's colour. The animator's phases scale
 * the angles, so slices grow as the chart animates.
 */
package com.fenrevik.customer.hugoPay.common

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet
import com.github.mikephil.charting.renderer.PieChartRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.max

/**
 * Reads and draws through mChart, mAnimator, mBitmapCanvas and mRenderPaint from PieChartRenderer
 * and never assigns them itself, so the base renderer must have set them up before drawing.
 */
class CustomPieChartRenderer(
    chart: PieChart?,
    animator: ChartAnimator?,
    viewPortHandler: ViewPortHandler?
) : PieChartRenderer(chart, animator, viewPortHandler) {

    /**
     * Shared by every slice and every call, so it is reset at the start of each slice to keep
     * earlier outlines out of the fill.
     */
    private val mPathBuffer = Path()
    /**
     * Bounds of the hole circle, set again for each slice because spacing can widen the inner
     * radius of a single slice.
     */
    private val mInnerRectBuffer = RectF()

    public override
    fun drawDataSet(c: Canvas?, dataSet: IPieDataSet?) {
        var angle: Float
        val rotationAngle: Float = mChart.getRotationAngle()
        val phaseX = mAnimator.phaseX
        val phaseY = mAnimator.phaseY
        val circleBox: RectF = mChart.getCircleBox()
        val entryCount = dataSet!!.getEntryCount()
        val drawAngles = mChart.getDrawAngles()
        val center: MPPointF = mChart.getCenterCircleBox()
        val radius: Float = mChart.getRadius()
        // Inner arcs are cut only when a hole is shown and slices are not drawn under it;
        // otherwise each slice is a wedge to the centre.
        val drawInnerArc: Boolean = mChart.isDrawHoleEnabled() && !mChart.isDrawSlicesUnderHoleEnabled()
        // holeRadius is a percentage of the radius: radius 200 with hole 50 gives an inner radius
        // of 100.
        val userInnerRadius = if (drawInnerArc) radius * (mChart.holeRadius / 100.toFloat()) else 0.toFloat()

        // Half the ring thickness, so a cap's diameter spans the ring from inner to outer edge:
        // radius 200 with hole 50 gives (200 - 100) / 2 = 50.
        val roundedRadius: Float = (radius - radius * mChart.holeRadius / 100) / 2.0f
        val roundedCircleBox = RectF()
        val drawRoundedSlices: Boolean = drawInnerArc && mChart.isDrawRoundedSlicesEnabled()

        var visibleAngleCount = 0

        // count the entries whose value is not zero
        for (j in 0 until entryCount) {
            // Values within FLOAT_EPSILON of zero do not count. With one visible entry or none,
            // the gap between slices is dropped.
            if (Math.abs(dataSet.getEntryForIndex(j).y) > Utils.FLOAT_EPSILON) {
                visibleAngleCount++
            }
        }

        // white ring with a shadow drawn behind the slices
        val mPaintWhite = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            // Stroke width grows with the hole percentage: hole 50 gives 25 + 100 = 125 px.
            strokeWidth = 25f + (mChart.holeRadius * 2).toFloat()
            color = Color.WHITE
            // Shadow blur of 30, shifted 12 px right and 14 px down.
            setShadowLayer(30f, 12f, 14f, K.CHART_SHADOW_COLOR)
        }
        // Drawn before any slice, so the slices paint over the ring and only its shadow shows
        // around them.
        mBitmapCanvas.drawCircle(
            center.x,
            center.y,
            (radius - mChart.holeRadius),
            mPaintWhite
        )

        val sliceSpace = if (visibleAngleCount <= 1) 0f else this.getSliceSpace(dataSet)
        // Unrotated start angle of the current slice, advanced after each slice is drawn.
        angle = 0f
        // draw the slices
        var i = 0
        while (i < entryCount) {
            val sliceAngle = drawAngles[i]
            var innerRadius = userInnerRadius
            // Slices wider than 180 degrees skip the spacing-based inner radius, so their inner
            // edge stays at the hole radius.
            val accountForSliceSpacing: Boolean = sliceSpace > 0f && sliceAngle <= 180f
            mRenderPaint.color = dataSet.getColor(i)
            val sliceSpaceAngleOuter: Float =
                if (visibleAngleCount == 1) {
                    0f
                } else {
                    // Turns the pixel gap into degrees at the outer edge using arc length = radius
                    // × angle in radians. A 10 px gap at radius 200 is 10 / (0.01745 × 200) ≈
                    // 2.86°, and half of it is taken from each side of the slice.
                    sliceSpace / (Utils.FDEG2RAD * radius)
                }
            val startAngleOuter: Float = rotationAngle + (angle + sliceSpaceAngleOuter / 2f) * phaseY
            var sweepAngleOuter: Float = (sliceAngle - sliceSpaceAngleOuter) * phaseY
            // A slice narrower than the gap would otherwise sweep backwards.
            if (sweepAngleOuter < 0f) {
                sweepAngleOuter = 0f
            }
            // Outer start point of the slice, needed by calculateMinimumRadiusForSpacedSlice.
            val arcStartPointX: Float = center.x + radius * Math.cos(startAngleOuter * Utils.FDEG2RAD.toDouble())
                .toFloat()
            val arcStartPointY: Float = center.y + radius * Math.sin(startAngleOuter * Utils.FDEG2RAD.toDouble())
                .toFloat()
            mPathBuffer.reset()
            if (drawRoundedSlices) {
                // Puts the start cap's centre on the ring's midline, roundedRadius in from the
                // outer edge.
                val x: Float = center.x + (radius - roundedRadius) * Math.cos(startAngleOuter * Utils.FDEG2RAD.toDouble())
                    .toFloat()
                val y: Float = center.y + (radius - roundedRadius) * Math.sin(startAngleOuter * Utils.FDEG2RAD.toDouble())
                    .toFloat()
                roundedCircleBox.set(
                    x - roundedRadius,
                    y - roundedRadius, x + roundedRadius, y + roundedRadius
                )
            }
            // A slice covering the whole circle is added clockwise as a full circle. The hole
            // circle added counter-clockwise below then cuts it out under the default winding
            // fill.
            if (sweepAngleOuter >= 360f && sweepAngleOuter % 360f <= Utils.FLOAT_EPSILON) {
                // Android is doing "mod 360"
                mPathBuffer.addCircle(
                    center.x,
                    center.y,
                    radius,
                    Path.Direction.CW
                )
            } else {
                // The start cap runs from the ring's inner side (angle 180 + start) and sweeps
                // -180 to the outer start point, so it bulges backwards against the slice
                // direction.
                if (drawRoundedSlices) mPathBuffer.arcTo(
                    roundedCircleBox,
                    180f + startAngleOuter,
                    -180F
                )
                // arcTo joins the current point to the arc start with a line, so after a cap the
                // outer arc carries straight on from it.
                mPathBuffer.arcTo(
                    circleBox,
                    startAngleOuter,
                    sweepAngleOuter
                )
            }
            mInnerRectBuffer.set(
                center.x - innerRadius,
                center.y - innerRadius, center.x + innerRadius, center.y + innerRadius
            )
            if (drawInnerArc && (innerRadius > 0f || accountForSliceSpacing)) {
                if (accountForSliceSpacing) {
                    // The helper can return a negative value, so its magnitude is used, and the
                    // inner radius only ever grows from the hole radius.
                    var minSpacedRadius =
                        calculateMinimumRadiusForSpacedSlice(
                            center,
                            radius,
                            sliceAngle * phaseY,
                            arcStartPointX,
                            arcStartPointY,
                            startAngleOuter,
                            sweepAngleOuter
                        )
                    if (minSpacedRadius < 0f) minSpacedRadius = -minSpacedRadius
                    innerRadius = max(innerRadius, minSpacedRadius)
                }
                val sliceSpaceAngleShifted: Float =
                    if (visibleAngleCount == 1 || innerRadius == 0f) 0f else sliceSpace / (Utils.FDEG2RAD * innerRadius)
                val startAngleInner: Float = rotationAngle + (angle + sliceSpaceAngleShifted / 2f) * phaseY
                var sweepAngleInner: Float = (sliceAngle - sliceSpaceAngleShifted) * phaseY
                if (sweepAngleInner < 0f) {
                    sweepAngleInner = 0f
                }
                val endAngleInner = startAngleInner + sweepAngleInner
                if (sweepAngleOuter >= 360f && sweepAngleOuter % 360f <= Utils.FLOAT_EPSILON) {
                    // Android is doing "mod 360"
                    mPathBuffer.addCircle(
                        center.x,
                        center.y,
                        innerRadius,
                        Path.Direction.CCW
                    )
                } else {
                    // The end cap is centred at the inner end angle on the midline and sweeps +180
                    // from its outer side to its inner side, so it bulges forward.
                    if (drawRoundedSlices) {
                        val x: Float = center.x + (radius - roundedRadius) * Math.cos(endAngleInner * Utils.FDEG2RAD.toDouble())
                            .toFloat()
                        val y: Float = center.y + (radius - roundedRadius) * Math.sin(endAngleInner * Utils.FDEG2RAD.toDouble())
                            .toFloat()
                        roundedCircleBox.set(
                            x - roundedRadius,
                            y - roundedRadius, x + roundedRadius, y + roundedRadius
                        )
                        mPathBuffer.arcTo(
                            roundedCircleBox,
                            endAngleInner,
                            180F
                        )
                    } else mPathBuffer.lineTo(
                        center.x + innerRadius * Math.cos(endAngleInner * Utils.FDEG2RAD.toDouble())
                            .toFloat(),
                        center.y + innerRadius * Math.sin(endAngleInner * Utils.FDEG2RAD.toDouble())
                            .toFloat()
                    )
                    // Traces the inner arc back to the slice's inner start, so the outline
                    // encloses only the ring segment.
                    mPathBuffer.arcTo(
                        mInnerRectBuffer,
                        endAngleInner,
                        -sweepAngleInner
                    )
                }
            } else {
                // Wedge without a hole. A sweep that is a whole multiple of 360 was already closed
                // as a circle, and a zero sweep adds nothing here.
                if (sweepAngleOuter % 360f > Utils.FLOAT_EPSILON) {
                    if (accountForSliceSpacing) {
                        // The wedge tip is moved out along the slice's bisector to the helper's
                        // radius, so neighbouring wedges keep the gap at the centre too.
                        val angleMiddle: Float = startAngleOuter + sweepAngleOuter / 2f
                        val sliceSpaceRadius =
                            calculateMinimumRadiusForSpacedSlice(
                                center,
                                radius,
                                sliceAngle * phaseY,
                                arcStartPointX,
                                arcStartPointY,
                                startAngleOuter,
                                sweepAngleOuter
                            )
                        val arcEndPointShiftedX: Float =
                            center.x + sliceSpaceRadius * Math.cos(angleMiddle * Utils.FDEG2RAD.toDouble()).toFloat()
                        val arcEndPointShiftedY: Float =
                            center.y + sliceSpaceRadius * Math.sin(angleMiddle * Utils.FDEG2RAD.toDouble()).toFloat()
                        mPathBuffer.lineTo(
                            arcEndPointShiftedX,
                            arcEndPointShiftedY
                        )
                    } else mPathBuffer.lineTo(
                        center.x,
                        center.y
                    )
                }
            }
            // close() joins the last point back to the outline's start.
            mPathBuffer.close()
            mBitmapCanvas.drawPath(mPathBuffer, mRenderPaint)
            // phaseX scales how far the next slice starts, so slices spread around the circle as
            // the animation runs.
            angle += sliceAngle * phaseX
            ++i
        }
        // The centre point came from the MPPointF pool and must not be read after it is recycled.
        MPPointF.recycleInstance(center)
    }
}
