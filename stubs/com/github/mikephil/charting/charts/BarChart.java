// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by JitPack, not reachable here):
// a bar chart: one bar per entry, the right axis' grid and labels, and the x labels below.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends Chart<BarData> {
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected XAxis mXAxis;
    private boolean mFitBars = false;
    private boolean mPinchZoom = false;
    private boolean mDoubleTapToZoom = true;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBar = new RectF();

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis();
        mAxisRight = new YAxis();
        mXAxis = new XAxis();
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    /**
     * Only stored: onDraw always pads the x range by 0.5 on each side, unlike MPAndroidChart,
     * where fitting bars widens the range by half the bar width.
     */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoom;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoom = enabled;
    }

    /** The top of the value range: the right axis' fixed maximum, else the highest bar. */
    public float getYMax() {
        // In MPAndroidChart, getYMax and getYMin give the data's extremes; here they read the
        // right axis' fixed limits first and fall back to the highest bar and 0.
        if (mAxisRight.isAxisMaxCustom()) return mAxisRight.getAxisMaximum();
        float max = 0f;
        if (mData != null) {
            for (IBarDataSet set : mData.getDataSets()) {
                for (int i = 0; i < set.getEntryCount(); i++) max = Math.max(max, set.getEntryForIndex(i).getY());
            }
        }
        return max;
    }

    public float getYMin() {
        return mAxisRight.isAxisMinCustom() ? mAxisRight.getAxisMinimum() : 0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        RectF area = new RectF(mViewPortHandler.getContentRect());
        float labelHeight = mXAxis.isEnabled() ? mXAxis.getTextSize() + mXAxis.getYOffset() : 0f;
        area.bottom -= labelHeight;
        if (area.width() <= 0 || area.height() <= 0) return;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE;
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                minX = Math.min(minX, set.getEntryForIndex(i).getX());
                maxX = Math.max(maxX, set.getEntryForIndex(i).getX());
            }
        }
        if (minX > maxX) return;
        float yMin = getYMin();
        float yMax = Math.max(getYMax(), yMin + 1f);
        float halfWidth = mData.getBarWidth() / 2f;
        float xStart = minX - 0.5f, xEnd = maxX + 0.5f;
        float xScale = area.width() / (xEnd - xStart);
        float yScale = area.height() / (yMax - yMin);

        // Only the right axis is drawn, with evenly spaced values ending at the right edge, and
        // the left axis never is, unlike MPAndroidChart, which draws every enabled axis at rounded
        // steps.
        if (mAxisRight.isEnabled()) {
            int lines = mAxisRight.getLabelCount();
            mPaint.setTextSize(mAxisRight.getTextSize());
            mPaint.setTypeface(mAxisRight.getTypeface());
            mPaint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i < lines; i++) {
                float value = yMin + (yMax - yMin) * i / (lines - 1);
                float y = area.bottom - (value - yMin) * yScale;
                if (mAxisRight.isDrawGridLinesEnabled()) {
                    mPaint.setColor(mAxisRight.getGridColor());
                    canvas.drawLine(area.left, y, area.right, y, mPaint);
                }
                mPaint.setColor(mAxisRight.getTextColor());
                canvas.drawText(mAxisRight.getValueFormatter().getAxisLabel(value, mAxisRight), area.right, y - 2f, mPaint);
            }
        }
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float center = area.left + (e.getX() - xStart) * xScale;
                float height = (e.getY() - yMin) * yScale * mAnimator.getPhaseY();
                mBar.set(center - halfWidth * xScale, area.bottom - height, center + halfWidth * xScale, area.bottom);
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(mBar, mPaint);
            }
        }
        if (mXAxis.isEnabled()) {
            mPaint.setColor(mXAxis.getTextColor());
            mPaint.setTextSize(mXAxis.getTextSize());
            mPaint.setTypeface(mXAxis.getTypeface());
            mPaint.setTextAlign(Paint.Align.CENTER);
            if (mXAxis.isDrawAxisLineEnabled()) canvas.drawLine(area.left, area.bottom, area.right, area.bottom, mPaint);
            for (int x = (int) Math.ceil(minX); x <= maxX; x++) {
                canvas.drawText(mXAxis.getValueFormatter().getAxisLabel(x, mXAxis),
                        area.left + (x - xStart) * xScale, area.bottom + labelHeight, mPaint);
            }
        }
    }
}
