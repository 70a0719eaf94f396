/*
 * Runs a looping pop-in and pop-out animation of up to six dots placed at random, spaced-out spots
 * inside this FrameLayout. start sets an atomic flag and calls startAnimations, which clears the
 * old dots, adds new DotViews at positions found through dispatch, and posts each dot's show and
 * hide with staggered delays before posting its own restart. onLayout has to run first so that
 * availableWidth and availableHeight hold the free area for dot corners. With both at zero, the
 * first dot lands at 0,0 and every later try is too close to it, so only one dot appears.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import app.resources.DrawableIds;
import com.telrofen.welcome_sdk.R;

public class DotAnimation extends FrameLayout {

    /**
     * Gate for the loop: compareAndSet lets only one start call begin a cycle until updateStarted
     * clears it again.
     */
    private final AtomicBoolean started = new AtomicBoolean(false);

    private boolean dotsAdded;
    private Drawable dotDrawable;

    private List<DotView> dots;
    private Random random;

    private int dotWidth;
    private int dotHeight;

    private int availableWidth;
    private int availableHeight;

    /**
     * Static, so it is shared by every instance, and each init overwrites it with the pop-out
     * animation's duration hint.
     */
    private static long popOutDuration;
    /**
     * Upper bound only, because addDots stops early once no free spot can be found.
     */
    private int dotCount = 6;

    public DotAnimation(Context context) {
        super(context);
        init();
    }

    public DotAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DotAnimation(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setClipToPadding(false);
        random = new Random();
        popOutDuration = AnimationUtils.loadAnimation(getContext(), R.anim.onboard_sdk_pop_out).computeDurationHint();
        dotDrawable = getResources().getDrawable(DrawableIds.onboard_sdk_animation_dot);
        dots = new ArrayList<>();
    }

    public final void start() {
        if (started.compareAndSet(false, true)) {
            startAnimations();
        }
    }

    /**
     * Callbacks already posted are not cancelled; the next scheduled restart sees false and just
     * clears the dots, which ends the loop.
     */
    public final void updateStarted() {
        started.set(false);
    }

    public final boolean isStarted() {
        return started.get();
    }

    private void restartAnimation() {
        startAnimations();
    }

    /**
     * Synchronized with addDots so that clearing and refilling the dots list do not interleave.
     */
    private synchronized void clearDots() {
        for (DotView dot : dots) {
            dot.clearAnimation();
            removeView(dot);
        }
        dots.clear();
        // Resetting this lets the next addDots call fill the layout again.
        dotsAdded = false;
    }

    private void startAnimations() {
        if (started.get()) {
            clearDots();
            addDots();
            int i = 0;
            for (DotView dot : dots) {
                // Each dot draws its own offset from 50 to 99 ms and is shown at offset*i and
                // hidden 1400 ms later; for example, i=2 with offset 70 shows at 140 ms and hides
                // at 1540 ms.
                int offset = 50 + random.nextInt(50);
                dot.postDelayed(() -> showDot(dot), offset * i);
                dot.postDelayed(() -> hideDot(dot), offset * i + 100 + 1300);
                i++;
            }
            DotAnimation self = this;
            // Restart comes at dotCount*100+1300 plus the pop-out time; with 6 dots that is 1900
            // ms plus pop-out, while the last hide starts no later than 99*5+1400 = 1895 ms.
            postDelayed(() -> self.restartAnimation(), i * 100 + 1300 + popOutDuration);
        } else {
            clearDots();
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Content area inside the padding, clamped so a view smaller than its padding gives 0
        // instead of a negative size.
        availableWidth = Math.max(getMeasuredWidth() - getPaddingStart() - getPaddingEnd(), 0);
        availableHeight = Math.max(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), 0);

        computeDotSize();
        // The dot size is taken away so that a dot placed at the largest random offset still fits
        // inside the padding.
        availableWidth = Math.max(availableWidth - dotWidth, 0);
        availableHeight = Math.max(availableHeight - dotHeight, 0);
    }

    /**
     * Shrinks the drawable's intrinsic size to fit, keeping its aspect ratio; a 40x40 dot in a 20
     * px wide area gives ratio 0.5 and becomes 20x20. If the drawable is null, the previous size
     * is kept.
     */
    private void computeDotSize() {
        if (dotDrawable != null) {
            dotWidth = dotDrawable.getIntrinsicWidth();
            dotHeight = dotDrawable.getIntrinsicHeight();
            if (availableWidth < dotWidth) {
                float ratio = availableWidth / (float) dotWidth;
                dotWidth = (int) (dotWidth * ratio);
                dotHeight = (int) (dotHeight * ratio);
            }
            if (availableHeight < dotHeight) {
                float ratio = availableHeight / (float) dotHeight;
                dotWidth = (int) (dotWidth * ratio);
                dotHeight = (int) (dotHeight * ratio);
            }
        }
    }

    /**
     * Filling happens once per cycle, and the loop ends at the first null from createDot.
     */
    private synchronized void addDots() {
        if (!dotsAdded) {
            dotsAdded = true;
            for (int i = 0; i < dotCount; i++) {
                DotView dot = createDot(dots, availableWidth, availableHeight);
                if (dot == null) {
                    break;
                }
                dots.add(dot);
                addView(dot);
            }
        }
    }

    private DotView createDot(List<DotView> dots, int availableWidth, int availableHeight) {
        // A null position means pickPositionWith found no free spot within its tries, so no dot is
        // built.
        Point position = (Point) dispatch(new Object[]{this, dots, Integer.valueOf(availableWidth), Integer.valueOf(availableHeight)}, -1478855639, 1478855640, availableWidth);
        if (position == null) {
            return null;
        }
        DotView dot = new DotView(getContext());
        // With the default top-left gravity, these margins put the dot's top-left corner at the
        // picked point inside the padding.
        LayoutParams dotMargins = new LayoutParams(this.dotWidth, this.dotHeight);
        dotMargins.leftMargin = position.x;
        dotMargins.topMargin = position.y;
        dot.setLayoutParams(dotMargins);
        return dot;
    }

    private Point pickPosition(List<DotView> dots, int availableWidth, int availableHeight) {
        return (Point)dispatch(new Object[]{this, dots, Integer.valueOf(availableWidth), Integer.valueOf(availableHeight)}, -1478855639, 1478855640, availableWidth);
    }

    // Picks a random position away from existing dots; gives up with null after 30 tries
    private static Object pickPositionWith(Object[] objArr) {
        DotAnimation _this = (DotAnimation) objArr[0];
        List dots = (List) objArr[1];
        int availableWidth = ((Number) objArr[2]).intValue();
        int availableHeight = ((Number) objArr[3]).intValue();
        int tries = 0;
        int x = 0;
        int y = 0;
        while (true) {
            // Guards nextInt, which rejects a bound of zero; an empty axis keeps its coordinate at
            // 0.
            if (availableWidth > 0) {
                x = _this.random.nextInt(availableWidth);
            }
            if (availableHeight > 0) {
                y = _this.random.nextInt(availableHeight);
            }
            tries++;
            // A candidate too near any existing dot is drawn again; on the 30th try null is
            // returned even if that spot is free.
            if (anyDotCloseTo(dots, x, y) && tries < 30) {
                continue;
            }
            if (tries >= 30) {
                return null;
            }
            return new Point(x, y);
        }
    }

    private static boolean anyDotCloseTo(List<DotView> dots, int x, int y) {
        Iterator<DotView> it = dots.iterator();
        while (it.hasNext()) {
            if (it.next().isCloseTo(x, y)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Goes through dispatch with the current time as its last key, unlike hideDot, which calls the
     * dot directly.
     */
    private static void showDot(DotView dot) {
        dispatch(new Object[]{dot}, 581094313, -581094313, (int) System.currentTimeMillis());
    }

    private static Object showDotWith(Object[] objArr) {
        DotView dot = (DotView) objArr[0];
        dot.show();
        return null;
    }

    private static void hideDot(DotView dot) {
        dot.hide();
    }

    // The keys evaluate to 1 for position picking and to anything else for showing a dot
    public static Object dispatch(Object[] params, int ret, int cc, int hh) {
        int notHh = ~hh;
        // The params array must match the branch taken: pickPositionWith reads DotAnimation, List
        // and two Numbers, while showDotWith reads one DotView.
        if (ret * -949 + cc * -949 + (~(~cc | notHh) | ~(~ret | hh)) * 1900 + (~(notHh | ret) | ~(cc | hh)) * -950 + (~(ret | hh) | ~(cc | notHh)) * 950 != 1) {
            return showDotWith(params);
        }
        return pickPositionWith(params);
    }
}
