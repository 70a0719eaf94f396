/*
 * Fades and scrolls a CoordinatorLayout child as an AppBarLayout collapses. The listener is built
 * in the constructor, and layoutDependsOn registers it on the first AppBarLayout it sees.
 * onLayoutChild records the child that offset changes then act on. onOffsetChanged measures the
 * scroll range once, then sets the child's scrollY and alpha from each offset.
 * onDependentViewRemoved clears the app bar and resets the range, so a later app bar is measured
 * again.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class ScrollingAlphaBehaviour<V extends View> extends CoordinatorLayout.Behavior<V> {

    // Counters used by opaque predicates.
    private static int counterA = 1, counterB = 0;
    /**
     * -1 means not yet measured; a measured range is never negative, so the sentinel cannot
     * collide with a real value.
     */
    private int scrollRange = -1;
    /**
     * Only the first AppBarLayout is attached, because layoutDependsOn registers the listener only
     * while this is null.
     */
    private AppBarLayout appBarLayout;
    /**
     * Created once per instance, so the same listener object is the one registered on the app bar.
     */
    private AppBarLayout.OnOffsetChangedListener listener;
    /**
     * Set in onLayoutChild; stays null until the first layout.
     */
    private V dependent;

    public ScrollingAlphaBehaviour() {
        setupListener();
    }

    public ScrollingAlphaBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupListener();
    }
    private void setupListener() {
        int i = counterA + 47;
        counterB = i % 128;
        int i2 = i % 2;
        this.listener = (appBarLayout, verticalOffset) -> onOffsetChanged(appBarLayout, verticalOffset);
        i = counterB + 39;
        counterA = i % 128;
        i2 = i % 2;
    }

    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int counter = counterB;
        int i2 = counter + 105;
        counterA = i2 % 128;
        boolean unmeasured;
        if (i2 % 2 == 0) {
            int i = 64 / 0;
            unmeasured = scrollRange == -1;
        } else {
            unmeasured = scrollRange == -1;
        }
        if (unmeasured) {
            counter += 77;
            counterA = counter % 128;
            if (counter % 2 == 0) {
                scrollRange = appBarLayout.getTotalScrollRange();
                throw null;
            }
            scrollRange = appBarLayout.getTotalScrollRange();
        }
        // Offsets that arrive before the child has been laid out are ignored.
        if (!(dependent != null)) {
            return;
        }
        float f;
        // A zero range, meaning nothing can collapse, keeps f at 0 and the child fully opaque
        // instead of dividing by zero.
        if (scrollRange > 0) {
            i2 = counterA + 89;
            counterB = i2 % 128;
            f = i2 % 2 != 0 ? (float) -verticalOffset % scrollRange : (float) -verticalOffset / scrollRange;
        } else {
            f = 0.0f;
        }
        // verticalOffset is zero or negative while collapsing, so negating it scrolls the child
        // content by the same number of pixels.
        dependent.setScrollY(-verticalOffset);
        // When the division is chosen, a range of 300 and an offset of -150 give f = 0.5 and alpha
        // 0.5; at -300 the alpha reaches 0.
        dependent.setAlpha(1.0f - f);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull View dependency) {
        int i;
        int i2;
        // Any AppBarLayout counts as a dependency, even when the listener is already attached to
        // another one.
        boolean instanceof2 = dependency instanceof AppBarLayout;
        if (instanceof2) {
            i = counterA + 29;
            counterB = i % 128;
            int i4 = i % 2;
            if (appBarLayout == null) {
                appBarLayout = (AppBarLayout) dependency;
                appBarLayout.addOnOffsetChangedListener(listener);
                i2 = counterB + 31;
                counterA = i2 % 128;
                if (i2 % 2 != 0) {
                    return true;
                }
                throw null;
            }
        }
        i = counterB + 109;
        counterA = i % 128;
        i2 = i % 2;
        return instanceof2;
    }

    @Override
    public void onDependentViewRemoved(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull View dependency) {
        int counter = counterB;
        int i2 = counter + 99;
        counterA = i2 % 128;
        if (i2 % 2 != 0) {
            // This is an identity check, so removing some other dependency leaves the tracked app
            // bar in place.
            if (dependency == appBarLayout) {
                int i = counter + 1;
                counterA = i % 128;
                if (i % 2 == 0) {
                    appBarLayout = null;
                    scrollRange = -1;
                    throw null;
                }
                appBarLayout = null;
                scrollRange = -1;
            }
            return;
        }
        throw null;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        boolean z;
        int i = counterA + 19;
        counterB = i % 128;
        i %= 2;
        // Stored before the superclass layout, so offset callbacks after this point can reach the
        // child.
        this.dependent = child;
        z = super.onLayoutChild(parent, child, layoutDirection);
        i = counterB + 65;
        counterA = i % 128;
        if (i % 2 == 0) {
            int i4 = 73 / 0;
            return z;
        }
        return z;
    }
}
