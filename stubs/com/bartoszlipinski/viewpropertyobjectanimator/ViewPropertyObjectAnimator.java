// Stand-in for ViewPropertyObjectAnimator of com.bartoszlipinski:viewpropertyobjectanimator (not
// served here): builds an ObjectAnimator of a view's layout height, given as a share of its
// parent's height.
package com.bartoszlipinski.viewpropertyobjectanimator;

import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

/**
 * Animates from the current height: heightPercent(0.5) under an 800 px parent targets 400, no
 * parent targets 0, and without heightPercent the height stays.
 */
public class ViewPropertyObjectAnimator {
    private static final Property<View, Integer> HEIGHT = new Property<View, Integer>(Integer.class, "height") {
        @Override
        public Integer get(View view) {
            return view.getHeight();
        }

        @Override
        public void set(View view, Integer height) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = height;
            view.setLayoutParams(params);
        }
    };

    private final View view;
    private Integer targetHeight;

    private ViewPropertyObjectAnimator(View view) {
        this.view = view;
    }

    public static ViewPropertyObjectAnimator animate(View view) {
        return new ViewPropertyObjectAnimator(view);
    }

    public ViewPropertyObjectAnimator heightPercent(float percent) {
        View parent = (View) view.getParent();
        targetHeight = Math.round((parent != null ? parent.getHeight() : 0) * percent);
        return this;
    }

    public ObjectAnimator get() {
        int to = targetHeight != null ? targetHeight : view.getHeight();
        return ObjectAnimator.ofInt(view, HEIGHT, view.getHeight(), to);
    }
}
