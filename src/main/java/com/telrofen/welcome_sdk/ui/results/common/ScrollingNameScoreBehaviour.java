/*
 * Keeps a name/score header in step with a collapsing CoordinatorLayout app bar. The behaviour
 * listens to the first AppBarLayout it depends on. Each offset scrolls the attached ViewGroup by
 * up to 68dp, swaps the name to its short text once that distance is reached, and fades the score
 * as the bar collapses. Layout must run before offsets arrive, because it sets the density and the
 * two child views.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class ScrollingNameScoreBehaviour<V extends ViewGroup> extends CoordinatorLayout.Behavior {
    private float density;
    /**
     * -1 means the range has not been read yet; it is fetched on the next offset and reset when
     * the app bar is removed.
     */
    private int totalScrollRange = -1;
    private AppBarLayout.OnOffsetChangedListener offsetListener;
    private TextViewName nameView;
    private AppBarLayout appBarLayout;
    private TextView scoreView;
    private V parent;
    private boolean nameShown;

    public ScrollingNameScoreBehaviour() {
        initOffsetListener();
    }

    public ScrollingNameScoreBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
        initOffsetListener();
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parentLayout, @NonNull View child, int layoutDirection) {
        return onLayoutChild(parentLayout, (V) child, layoutDirection);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return layoutDependsOn(parent, (V) child, dependency);
    }

    @Override
    public void onDependentViewRemoved(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        onDependentViewRemoved(parent, (V) child, dependency);
    }

    /**
     * Expects a TextViewName at child index 0 and a TextView at index 1; children of other types
     * fail these casts.
     */
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        this.parent = child;
        if (child != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            this.parent.getDisplay().getMetrics(metrics);
            density = metrics.density;
        }
        nameView = (TextViewName) this.parent.getChildAt(0);
        scoreView = (TextView) this.parent.getChildAt(1);
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    /**
     * Only the first AppBarLayout seen gets the listener; any later one is rejected unless it is
     * that same instance.
     */
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull View dependency) {
        if (dependency instanceof AppBarLayout) {
            if (appBarLayout == null) {
                appBarLayout = (AppBarLayout) dependency;
                appBarLayout.addOnOffsetChangedListener(offsetListener);
                return true;
            }
            return dependency == appBarLayout;
        }
        return false;
    }

    public void onDependentViewRemoved(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull View dependency) {
        if (dependency == appBarLayout) {
            appBarLayout.removeOnOffsetChangedListener(offsetListener);
            appBarLayout = null;
            totalScrollRange = -1;
        }
    }

    private void initOffsetListener() {
        // The listener is created once, so the same reference that was added can later be removed
        // in onDependentViewRemoved.
        offsetListener = this::applyOffset;
    }

    private void applyOffset(AppBarLayout appBarLayout, int verticalOffset) {
        // Scroll distance (68dp) after which the short name is shown
        int maskThreshold = (int)(density * 68.0F);
        if (totalScrollRange == -1)
            totalScrollRange = appBarLayout.getTotalScrollRange();
        float maskPercent = 0;

        if (totalScrollRange > 0) {
            // This is the fraction collapsed: an offset of -200 over a 400px range gives 0.5, so
            // the score's alpha becomes 0.5.
            maskPercent = -verticalOffset / (float) totalScrollRange;
        }
        // With density 2 the threshold is 136px: an offset of -50 scrolls 50px and keeps the full
        // name, while an offset of -200 is capped at 136px and switches to the short name.
        int value = Math.min(-verticalOffset, maskThreshold);
        if (parent != null) {
            parent.setScrollY(value);
        }

        boolean isShow = value < maskThreshold;

        if (nameView != null) {
            if (isShow) {
                // Views change only when the threshold is crossed. nameShown starts false, so the
                // short layout is applied only after the full one has been shown.
                if (!nameShown) {
                    updateNameVisibility();
                    nameShown = true;
                }
            } else if (nameShown) {
                showShortLayout();
                nameShown = false;
            }
        }

        if (scoreView != null) {
            scoreView.setAlpha(1f - maskPercent);
        }
    }

    private void updateNameVisibility() {
        nameView.showFullName();
        scoreView.setVisibility(View.VISIBLE);
    }

    private void showShortLayout() {
        nameView.showShortName();
        scoreView.setVisibility(View.INVISIBLE);
    }
}
