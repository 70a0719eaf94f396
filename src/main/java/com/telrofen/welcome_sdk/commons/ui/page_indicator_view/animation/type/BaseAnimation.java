/*
 * Base for page-indicator animations. The constructor stores the update listener and gets the
 * animator from the subclass's createAnimator, and start and end then drive that animator.
 * setDuration records the length, passes it to the animator when it is a ValueAnimator, and
 * returns this so calls can be chained. The static counters are shared by every instance, are
 * reduced modulo 128 on each update, and decide which branch runs.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;
import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;

public abstract class BaseAnimation<T extends Animator> {
    /**
     * Given to the constructor and kept for subclasses, which report animated values through it.
     */
    public ValueController.UpdateListener listener;

    public T animator;
    /**
     * The default length in milliseconds, kept until setDuration replaces it.
     */
    public long duration = 350L;

    // Counters driving the opaque branch predicates below.
    private static int branchCounter;
    private static int branchSeed = 1;

    public BaseAnimation(ValueController.UpdateListener listener) {
        this.listener = listener;
        // createAnimator runs inside this superclass constructor, before any subclass field
        // initializers, so implementations must not depend on their own instance fields.
        this.animator = createAnimator();
    }

    public BaseAnimation setDuration(long duration) {
        int next = branchSeed + 113;
        branchCounter = next % 128;
        int parity = next % 2;
        this.duration = duration;
        T animator = this.animator;
        // Only a ValueAnimator receives the new length; for any other animator type the value is
        // only stored in the field.
        if ((animator instanceof ValueAnimator ? 1 : 0) == 1) {
            animator.setDuration(duration);
            int after = branchSeed + 121;
            branchCounter = after % 128;
            int afterParity = after % 2;
        }
        return this;
    }

    public final void start() {
        int next = branchCounter + 69;
        int step = next % 128;
        branchSeed = step;
        if ((next % 2 == 0 ? 73 : 63) != 63) {
            T animator = this.animator;
            int notNull = 0;
            int isNull;
            try {
                int unused = 79 / 0;
                isNull = animator == null ? 1 : notNull;
            } catch (Throwable e) {
                throw e;
            }
            if (isNull == 1) {
                return;
            }
        } else if (this.animator == null) {
            return;
        }
        step += 49;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 43 : 11) != 11) {
            this.animator.isRunning();
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Starting only when the animator is not already running keeps a repeated start call from
        // restarting it.
        if (!this.animator.isRunning()) {
            this.animator.start();
        }
    }

    public final void end() {
        int next = branchSeed + 25;
        int step = next % 128;
        branchCounter = step;
        int parity = next % 2;
        T animator = this.animator;
        if ((animator != null ? 61 : 31) == 61) {
            step += 45;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                animator.isStarted();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // end is passed on only to a started animator, so calling it before start, or twice,
            // does nothing.
            if ((animator.isStarted() ? 0 : 1) != 1) {
                this.animator.end();
                int after = branchCounter + 89;
                branchSeed = after % 128;
                int afterParity = after % 2;
            }
        }
    }

    /**
     * Each subclass decides how a progress value is applied to its animator.
     */
    public abstract BaseAnimation setProgress(float progress);

    /**
     * Must not return null; the constructor calls it once per instance.
     */
    @NonNull
    public abstract T createAnimator();
}
