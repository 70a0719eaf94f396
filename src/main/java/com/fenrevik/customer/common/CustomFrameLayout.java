/*
 * Behaves as a plain FrameLayout; each constructor only forwards to its super counterpart, and the
 * two-argument one is what layout inflation calls when building the container from XML.
 */
package com.fenrevik.customer.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The map's container on the current-location screen (activity_current_location's map_container).
 */
public class CustomFrameLayout extends FrameLayout {

    public CustomFrameLayout(Context context) {
        super(context);
    }

    public CustomFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
