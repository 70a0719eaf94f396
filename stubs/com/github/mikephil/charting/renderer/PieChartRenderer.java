// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by JitPack, not reachable here):
// draws each slice of a pie chart as a ring (or wedge) segment with the slice gap.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartRenderer extends DataRenderer {
    protected PieChart mChart;
    /** The canvas the slices are drawn on (the chart's canvas while it draws). */
    protected Canvas mBitmapCanvas;
    private final Path mSlice = new Path();
    private final RectF mInner = new RectF();

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        mBitmapCanvas = c;
        if (mChart.getData() == null) return;
        for (IPieDataSet set : mChart.getData().getDataSets()) {
            if (set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    protected void drawDataSet(Canvas c, IPieDataSet dataSet) {
        float[] angles = mChart.getDrawAngles();
        RectF box = mChart.getCircleBox();
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float hole = mChart.isDrawHoleEnabled() ? radius * mChart.getHoleRadius() / 100f : 0f;
        mInner.set(center.x - hole, center.y - hole, center.x + hole, center.y + hole);
        float gap = radius > 0f ? getSliceSpace(dataSet) / (Utils.FDEG2RAD * radius) : 0f;
        float angle = mChart.getRotationAngle();
        for (int i = 0; i < dataSet.getEntryCount() && i < angles.length; i++) {
            float sweep = Math.max(0f, (angles[i] - gap) * mAnimator.getPhaseY());
            if (sweep > 0f) {
                mSlice.reset();
                mSlice.arcTo(box, angle + gap / 2f, sweep);
                if (hole > 0f) mSlice.arcTo(mInner, angle + gap / 2f + sweep, -sweep);
                else mSlice.lineTo(center.x, center.y);
                mSlice.close();
                mRenderPaint.setColor(dataSet.getColor(i));
                c.drawPath(mSlice, mRenderPaint);
            }
            angle += angles[i] * mAnimator.getPhaseX();
        }
    }

    /** The gap between slices, in pixels. */
    protected float getSliceSpace(IPieDataSet dataSet) {
        return dataSet.getSliceSpace();
    }

    /**
     * The distance from the center at which the two gap-shifted edges of a slice meet. The gap
     * edges run parallel to the slice's radii, shifted in by half the gap; the half gap is what the
     * outer arc lost (angle - sweepAngle) measured at the outer radius.
     */
    protected float calculateMinimumRadiusForSpacedSlice(MPPointF center, float radius, float angle,
            float arcStartPointX, float arcStartPointY, float startAngle, float sweepAngle) {
        float halfGap = radius * (float) Math.sin((angle - sweepAngle) / 2f * Utils.FDEG2RAD);
        float halfAngle = angle / 2f * Utils.FDEG2RAD;
        if (Math.sin(halfAngle) <= Utils.FLOAT_EPSILON) return 0f;
        return halfGap / (float) Math.sin(halfAngle);
    }
}
