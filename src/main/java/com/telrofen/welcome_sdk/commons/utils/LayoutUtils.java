package com.telrofen.welcome_sdk.commons.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/** Unit conversions and sizing shared by the SDK's screens. */
public final class LayoutUtils {

    private LayoutUtils() {
    }

    /** dp in pixels on this screen. */
    public static float convertDpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** Pixels in dp on this screen. */
    public static float convertPxToDp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    /** Gives every view the width that the widest of them wants. */
    public static void equalizeWidths(View... views) {
        int widest = 0;
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        for (View view : views) {
            view.measure(unspecified, unspecified);
            widest = Math.max(widest, view.getMeasuredWidth());
        }
        for (View view : views) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                params.width = widest;
                view.setLayoutParams(params);
            }
        }
    }
}
