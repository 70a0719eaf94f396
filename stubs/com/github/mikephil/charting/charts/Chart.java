// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by JitPack, not reachable here):
// the base chart view: its data, offsets, legend/description switches, animation and tap listener.
// Charts here draw their values plainly (no zoom, drag, legend or value texts).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected DataRenderer mRenderer;
    protected OnChartValueSelectedListener mSelectionListener;
    protected Highlight[] mIndicesToHighlight;
    protected boolean mHighLightPerTapEnabled = true;
    protected Legend mLegend;
    /**
     * The description is never drawn here, unlike MPAndroidChart, which draws its text at the
     * bottom right when it is enabled.
     */
    protected Description mDescription;
    private float mExtraLeft, mExtraTop, mExtraRight, mExtraBottom;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /** Builds the chart's parts; subclasses add theirs (called from the constructor). */
    protected void init() {
        mAnimator = new ChartAnimator(this::postInvalidate);
        mViewPortHandler = new ViewPortHandler();
        mLegend = new Legend();
        mDescription = new Description();
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        notifyDataSetChanged();
        invalidate();
    }

    /** Recomputes what is drawn from the data (call after changing the data). */
    public void notifyDataSetChanged() {
        // Only the content area is recomputed, while MPAndroidChart's charts also recalculate
        // their minimum, maximum, axes and legend here.
        updateContentRect();
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        // The offsets are used as pixels here; MPAndroidChart takes them in dp and converts them.
        mExtraLeft = left;
        mExtraTop = top;
        mExtraRight = right;
        mExtraBottom = bottom;
        updateContentRect();
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighLightPerTapEnabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    /** The values shown as selected; null for none. */
    public void setLastHighlighted(Highlight[] highs) {
        mIndicesToHighlight = highs == null || highs.length == 0 || highs[0] == null ? null : highs;
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    public void animateY(int durationMillis) {
        mAnimator.animateY(durationMillis, Easing.Linear);
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        mAnimator.animateY(durationMillis, easing);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateContentRect();
    }

    private void updateContentRect() {
        mViewPortHandler.setContentRect(getPaddingLeft() + mExtraLeft, getPaddingTop() + mExtraTop,
                getWidth() - getPaddingRight() - mExtraRight, getHeight() - getPaddingBottom() - mExtraBottom);
    }
}
