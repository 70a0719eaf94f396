// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by JitPack, not reachable here):
// a pie (or donut) chart: the slices' angles, the circle they are drawn in, the hole, and a tap on a
// slice reported to the listener as its Highlight (x = slice index).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;

public class PieChart extends Chart<PieData> {
    private float mHoleRadius = 50f;
    private float mTransparentCircleRadius = 55f;
    private boolean mDrawHole = true;
    private boolean mDrawSlicesUnderHole = false;
    private boolean mDrawRoundedSlices = false;
    private boolean mUsePercentValues = false;
    private boolean mDrawEntryLabels = true;
    private boolean mRotateEnabled = true;
    private float mRotationAngle = 270f;
    private float[] mDrawAngles = new float[0];
    private final RectF mCircleBox = new RectF();

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        calcAngles();
    }

    /** Each slice's share of 360 degrees, in the order of the entries. */
    private void calcAngles() {
        if (mData == null) {
            mDrawAngles = new float[0];
            return;
        }
        int count = 0;
        float total = 0f;
        for (IPieDataSet set : mData.getDataSets()) {
            count += set.getEntryCount();
            for (int i = 0; i < set.getEntryCount(); i++) total += Math.abs(set.getEntryForIndex(i).getY());
        }
        mDrawAngles = new float[count];
        int n = 0;
        for (IPieDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                mDrawAngles[n++] = total == 0f ? 0f : Math.abs(set.getEntryForIndex(i).getY()) / total * 360f;
            }
        }
    }

    private void calcCircleBox() {
        RectF content = mViewPortHandler.getContentRect();
        float radius = Math.max(0f, Math.min(content.width(), content.height()) / 2f);
        mCircleBox.set(content.centerX() - radius, content.centerY() - radius,
                content.centerX() + radius, content.centerY() + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mRenderer == null) return;
        if (mDrawAngles.length == 0) calcAngles();
        calcCircleBox();
        mRenderer.drawData(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mHighLightPerTapEnabled || mData == null) return super.onTouchEvent(event);
        // Each tap on a slice selects it again, while MPAndroidChart clears the selection when the
        // slice already highlighted is tapped.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = getIndexForTouch(event.getX(), event.getY());
            if (index < 0) {
                setLastHighlighted(null);
                if (mSelectionListener != null) mSelectionListener.onNothingSelected();
            } else {
                PieEntry entry = mData.getDataSet().getEntryForIndex(index);
                Highlight h = new Highlight(index, entry.getY(), 0);
                setLastHighlighted(new Highlight[]{h});
                if (mSelectionListener != null) mSelectionListener.onValueSelected(entry, h);
            }
            invalidate();
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The slice under a point, or -1 outside the pie. */
    public int getIndexForTouch(float x, float y) {
        calcCircleBox();
        float dx = x - mCircleBox.centerX(), dy = y - mCircleBox.centerY();
        if (Math.sqrt(dx * dx + dy * dy) > getRadius() || mDrawAngles.length == 0) return -1;
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        angle = ((angle - mRotationAngle) % 360f + 720f) % 360f;
        float end = 0f;
        for (int i = 0; i < mDrawAngles.length; i++) {
            end += mDrawAngles[i];
            if (angle < end) return i;
        }
        return -1;
    }

    public float[] getDrawAngles() {
        return mDrawAngles;
    }

    public RectF getCircleBox() {
        return mCircleBox;
    }

    public MPPointF getCenterCircleBox() {
        return MPPointF.getInstance(mCircleBox.centerX(), mCircleBox.centerY());
    }

    public float getRadius() {
        return mCircleBox.width() / 2f;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public boolean isRotationEnabled() {
        return mRotateEnabled;
    }

    /**
     * Only stored: nothing here turns the pie by dragging, unlike MPAndroidChart, where rotation
     * is on by default and follows the finger.
     */
    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    /** The hole's radius, in percent of the pie's radius. */
    public float getHoleRadius() {
        return mHoleRadius;
    }

    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public boolean isDrawSlicesUnderHoleEnabled() {
        return mDrawSlicesUnderHole;
    }

    public void setDrawSlicesUnderHole(boolean enabled) {
        mDrawSlicesUnderHole = enabled;
    }

    public boolean isDrawRoundedSlicesEnabled() {
        return mDrawRoundedSlices;
    }

    public void setDrawRoundedSlices(boolean enabled) {
        mDrawRoundedSlices = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return mDrawEntryLabels;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }
}
