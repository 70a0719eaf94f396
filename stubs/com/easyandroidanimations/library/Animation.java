// Stand-in for the base class of the easyandroidanimations library (not served here): the
// directions and the builder members that the app's slide animations call.
package com.easyandroidanimations.library;

import android.view.View;
import android.view.ViewGroup;

public abstract class Animation {
    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_RIGHT = 2;
    public static final int DIRECTION_UP = 3;
    public static final int DIRECTION_DOWN = 4;

    protected final View view;
    protected int direction = DIRECTION_LEFT;
    protected long duration = 500;
    protected AnimationListener listener;

    protected Animation(View view) {
        this.view = view;
    }

    public Animation setDirection(int direction) {
        this.direction = direction;
        return this;
    }

    public Animation setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public Animation setListener(AnimationListener listener) {
        this.listener = listener;
        return this;
    }

    public abstract void animate();

    /** The translation that puts the view just outside its parent on the side of the direction. */
    protected float[] outside() {
        View parent = view.getParent() instanceof ViewGroup ? (View) view.getParent() : view;
        switch (direction) {
            case DIRECTION_RIGHT: return new float[]{parent.getWidth() - view.getLeft(), 0f};
            case DIRECTION_UP: return new float[]{0f, -view.getBottom()};
            case DIRECTION_DOWN: return new float[]{0f, parent.getHeight() - view.getTop()};
            default: return new float[]{-view.getRight(), 0f};
        }
    }

    protected void finished() {
        if (listener != null) listener.onAnimationEnd(this);
    }
}
