/*
 * Draws each pie data set as a donut of separate slices over a white ring with a drop shadow, in
 * place of the library's own slice drawing. For every non-zero entry it builds one closed path in
 * mPathBuffer: an outer arc, optional rounded caps, then either an inner arc back along the hole
 * or a line toward the centre. Gaps between slices are given as a length and turned into an angle
 * at each radius, so the inner arc loses a wider angle than the outer one. Start angles advance by
 * the animator's phaseX, while drawn sweeps scale by phaseY.
 */
package com.fenrevik.customer.hugoPayFull.common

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
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

class CustomPieChartRenderer(
    chart: PieChart?, animator: ChartAnimator?,
    viewPortHandler: ViewPortHandler?,
) : PieChartRenderer(
    chart, animator, viewPortHandler
) {

    /**
     * Reused for every slice and reset before each path is built.
     */
    private val mPathBuffer: Path = Path()
    private val mInnerRectBuffer: RectF = RectF()

    override fun drawDataSet(c: Canvas?, dataSet: IPieDataSet?) {
        val rotationAngle: Float = mChart.rotationAngle
        val phaseX: Float = mAnimator.phaseX
        val phaseY: Float = mAnimator.phaseY
        val circleBox: RectF = mChart.circleBox
        // A null data set throws here.
        val entryCount: Int = dataSet!!.entryCount
        val drawAngles: FloatArray = mChart.drawAngles
        val center: MPPointF = mChart.centerCircleBox
        val radius: Float = mChart.radius
        // The inner arc is cut only when the hole is drawn on top of the slices.
        val drawInnerArc: Boolean = mChart.isDrawHoleEnabled && !mChart.isDrawSlicesUnderHoleEnabled
        val innerRadius: Float =
            if (drawInnerArc) radius * (mChart.holeRadius / 100f) else 0f
        // Half the ring thickness: with radius 100 and holeRadius 60, (100 - 60) / 2 = 20, so the
        // ring's centre line lies at 80.
        val arcRadius: Float = (radius - radius * (mChart.holeRadius) / 100f) / 2f
        val roundedRadius: RectF = RectF()
        val drawRoundedSlices: Boolean =
            drawInnerArc && mChart.isDrawRoundedSlicesEnabled
        var nonZeroEntryCount: Int = 0

        for (j in 0 until entryCount) {
            if (abs(dataSet.getEntryForIndex(j).y) > Utils.FLOAT_EPSILON) {
                nonZeroEntryCount++
            }
        }
        // Shadowed ring drawn behind the slices
        val dropShadowPaint: Paint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                // Stroke covers the ring thickness between the hole edge and the outer radius.
                strokeWidth = arcRadius * 2f
                color = Color.WHITE
                setShadowLayer(
                    30f,
                    12f,
                    14f,
                    K.CHART_SHADOW_COLOR
                )
            }
        // The circle is stroked at radius - arcRadius with width 2 * arcRadius, so in the example
        // above it covers 60 to 100 and the shadow sits exactly under the ring.
        mBitmapCanvas.drawCircle(
            center.x, center.y, radius - arcRadius, dropShadowPaint
        )

        // With one slice or none there is nothing to separate, so no gap is left.
        val sliceSpace: Float = if (nonZeroEntryCount <= 1) 0f else getSliceSpace(dataSet)
        var startAngle: Float = 0f
        for (j in 0 until entryCount) {
            var sliceAngle: Float = drawAngles[j]
            // Zero entries still advance the start angle by their draw angle but add no path.
            if (abs(dataSet.getEntryForIndex(j).y) <= Utils.FLOAT_EPSILON) {
                startAngle += sliceAngle * phaseX
                continue
            }
            var innerRadius: Float = innerRadius
            val accountForSliceSpacing: Boolean =
                sliceSpace > 0f && sliceAngle <= 180f
            mRenderPaint.color = dataSet.getColor(j)
            // Gap length divided by radius gives radians, and dividing by FDEG2RAD gives degrees.
            // A gap of 4.5 at radius 100 is about 2.58 degrees, with half taken from each end.
            val sliceSpaceAngleOuter: Float = if (nonZeroEntryCount == 1) 0f else sliceSpace / (Utils.FDEG2RAD * radius)
            val startAngleOuter: Float = rotationAngle + (startAngle + sliceSpaceAngleOuter / 2f) * phaseY
            val sweepAngleOuter: Float = (sliceAngle - sliceSpaceAngleOuter) * phaseY
            // Animation or wide gaps can make the sweep negative, so arcTo gets 0 instead.
            var sweepAngleOuterNonNegative: Float = if (sweepAngleOuter < 0f) 0f else sweepAngleOuter

            mPathBuffer.reset()

            // Draw rounded end caps
            if (drawRoundedSlices) {
                // Centre of the start cap, on the ring's centre line at the start angle.
                val x = center.x + (radius - arcRadius) * cos(startAngleOuter * Utils.FDEG2RAD.toDouble()).toFloat()
                val y = center.y + (radius - arcRadius) * sin(startAngleOuter * Utils.FDEG2RAD.toDouble()).toFloat()
                roundedRadius.set(x - arcRadius, y - arcRadius, x + arcRadius, y + arcRadius)
            }

            // Outer start point, also passed to the spacing calculation below.
            val x: Float = center.x + radius * cos(startAngleOuter * Utils.FDEG2RAD.toDouble()).toFloat()
            val y: Float = center.y + radius * sin(startAngleOuter * Utils.FDEG2RAD.toDouble()).toFloat()

            // Path.arcTo treats its sweep mod 360, so a full turn is added as a whole circle
            // instead.
            if (sweepAngleOuterNonNegative >= 360f && sweepAngleOuterNonNegative % 360f <= Utils.FLOAT_EPSILON) {
                // Full circle case
                mPathBuffer.addCircle(center.x, center.y, radius, Path.Direction.CW)
            } else {
                // Half circle on the cap box, from the inner edge of the ring round to the outer
                // start point where the outer arc begins.
                if (drawRoundedSlices) {
                    // Arc start end rounded corner cap
                    mPathBuffer.arcTo(
                        roundedRadius,
                        startAngleOuter + 180,
                        -180f
                    )
                }
                // Regular arc on the outer circle
                mPathBuffer.arcTo(
                    circleBox,
                    startAngleOuter,
                    sweepAngleOuterNonNegative
                )
            }

            // Set bounding rectangle for the inner radius
            mInnerRectBuffer.set(
                center.x - innerRadius,
                center.y - innerRadius,
                center.x + innerRadius,
                center.y + innerRadius
            )

            // Without a hole, or with no inner radius and no gap adjustment, the else branch
            // closes the slice toward the centre instead.
            if (drawInnerArc && (innerRadius > 0f || accountForSliceSpacing)) {
                if (accountForSliceSpacing) {
                    // Smallest inner radius at which this slice's gap edges stay apart. Its
                    // absolute value is used, and the hole radius can only grow.
                    var minSpacedRadius: Float = calculateMinimumRadiusForSpacedSlice(
                        center,
                        radius,
                        sliceAngle * phaseY,
                        x,
                        y,
                        startAngleOuter,
                        sweepAngleOuterNonNegative
                    )

                    if (minSpacedRadius < 0f) {
                        minSpacedRadius = -minSpacedRadius
                    }

                    innerRadius = max(innerRadius, minSpacedRadius)
                }

                // The same gap length is a wider angle on the smaller inner circle.
                val sliceSpaceAngleInner: Float =
                    if (nonZeroEntryCount == 1 || innerRadius == 0f) {
                        0f
                    } else {
                        sliceSpace / (Utils.FDEG2RAD * innerRadius)
                    }

                val startAngleInner: Float =
                    rotationAngle + (startAngle + sliceSpaceAngleInner / 2f) * phaseY
                var sweepAngleInner: Float = (sliceAngle - sliceSpaceAngleInner) * phaseY

                if (sweepAngleInner < 0f) {
                    sweepAngleInner = 0f
                }

                // The inner edge is traced backwards from this end angle to the start, so the path
                // runs round the slice in one direction.
                val endAngleInner: Float = startAngleInner + sweepAngleInner

                // A counter-clockwise inner circle inside the clockwise outer one leaves the hole
                // unfilled under the default winding fill.
                if (sweepAngleOuter >= 360f && sweepAngleOuterNonNegative % 360f <= Utils.FLOAT_EPSILON) {
                    // Full circle case
                    mPathBuffer.addCircle(
                        center.x,
                        center.y,
                        innerRadius,
                        Path.Direction.CCW
                    )
                } else {
                    if (drawRoundedSlices) {
                        // End cap centred on the ring's centre line at the inner end angle, swept
                        // from the outer edge to the inner one.
                        val x = center.x + (radius - arcRadius) * cos(endAngleInner * Utils.FDEG2RAD.toDouble()).toFloat()
                        val y = center.y + (radius - arcRadius) * sin(endAngleInner * Utils.FDEG2RAD.toDouble()).toFloat()
                        roundedRadius.set(x - arcRadius, y - arcRadius, x + arcRadius, y + arcRadius)
                        // Arc end rounded end corner cap
                        mPathBuffer.arcTo(
                            roundedRadius,
                            endAngleInner,
                            180f
                        )
                    } else {
                        // Without caps, a straight edge joins the end of the outer arc to the end
                        // of the inner arc.
                        mPathBuffer.lineTo(
                            center.x + innerRadius * cos(endAngleInner * Utils.FDEG2RAD.toDouble()).toFloat(),
                            center.y + innerRadius * sin(endAngleInner * Utils.FDEG2RAD.toDouble()).toFloat()
                        )
                    }

                    // Inner arc
                    mPathBuffer.arcTo(
                        mInnerRectBuffer,
                        endAngleInner,
                        -sweepAngleInner
                    )
                }
            } else {
                // A sweep of 0 or a full turn adds no apex.
                if (sweepAngleOuterNonNegative % 360f > Utils.FLOAT_EPSILON) {
                    if (accountForSliceSpacing) {
                        val angleMiddle: Float = startAngleOuter + sweepAngleOuterNonNegative / 2f
                        // The apex is moved out along the slice's middle angle so that
                        // neighbouring wedges stay apart near the centre.
                        val sliceSpaceOffset: Float = calculateMinimumRadiusForSpacedSlice(
                            center,
                            radius,
                            sliceAngle * phaseY,
                            x,
                            y,
                            startAngleOuter,
                            sweepAngleOuterNonNegative
                        )

                        val x = center.x + sliceSpaceOffset * cos(angleMiddle * Utils.FDEG2RAD.toDouble()).toFloat()
                        val y = center.y + sliceSpaceOffset * sin(angleMiddle * Utils.FDEG2RAD.toDouble()).toFloat()
                        mPathBuffer.lineTo(x, y)
                    } else {
                        mPathBuffer.lineTo(center.x, center.y)
                    }
                }
            }

            mPathBuffer.close()

            mBitmapCanvas.drawPath(mPathBuffer, mRenderPaint)

            // store the current angle information
            startAngle += sliceAngle * phaseX
        }

        // Recycle center point
        MPPointF.recycleInstance(center)
    }
}
