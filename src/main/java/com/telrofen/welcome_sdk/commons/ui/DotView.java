/*
 * A single dot image that starts invisible and plays its loaded pop-in or pop-out animation when
 * shown or hidden. DotAnimation places it through FrameLayout margins and asks it whether a
 * candidate point is within 80 dp of its top-left corner. All three constructors run initDot
 * through dispatchInit, which sets the image, the density and both animations.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.resources.DrawableIds;
import com.telrofen.welcome_sdk.R;

public class DotView extends AppCompatImageView {

    /**
     * Converts the 80 dp spacing into pixels; at density 2 the limit is 160 px.
     */
    private float density;

    private Animation showAnimation;
    private Animation hideAnimation;

    public DotView(Context context) {
        super(context);
        dispatchInit(new Object[]{this}, -1398196489, 1398196489, System.identityHashCode(this));
    }

    public DotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dispatchInit(new Object[]{this}, -1398196489, 1398196489, System.identityHashCode(this));
    }

    public DotView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dispatchInit(new Object[]{this}, -1398196489, 1398196489, System.identityHashCode(this));
    }

    private void init() {
        dispatchInit(new Object[]{this}, -1398196489, 1398196489, System.identityHashCode(this));
    }

    private static Object initDot(Object[] objArr) {
        DotView _this = (DotView) objArr[0];
        // Starts invisible so that the dot appears only when show runs.
        _this.setVisibility(View.INVISIBLE);
        _this.density = _this.getResources().getDisplayMetrics().density;
        _this.setImageResource(DrawableIds.onboard_sdk_animation_dot);
        _this.showAnimation = AnimationUtils.loadAnimation(_this.getContext(), R.anim.onboard_sdk_pop_in);
        _this.hideAnimation = AnimationUtils.loadAnimation(_this.getContext(), R.anim.onboard_sdk_pop_out);
        return null;
    }

    public final void show() {
        startAnimation(showAnimation);
        setVisibility(View.VISIBLE);
    }

    public final void hide() {
        startAnimation(hideAnimation);
        setVisibility(View.INVISIBLE);
    }

    public final boolean isCloseTo(int x, int y) {
        // The cast needs FrameLayout params with margins set, as createDot does, before this is
        // called.
        ViewGroup.MarginLayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        // Distance is measured between top-left corners, and close means strictly less than 80 dp.
        return !(distance(lp.leftMargin, lp.topMargin, x, y) >= 80 * density);
    }

    private static double distance(int x, int y, int x2, int y2) {
        return Math.hypot(x - x2, y - y2);
    }

    // Every key combination leads to the initialisation
    public static Object dispatchInit(Object[] params, int ret, int cc, int hh) {
        return initDot(params);
    }
}
