/*
 * Resets auto-sized TextViews to a base size before sizing them again. rememberTextSize stores the
 * current pixel size in a weak map keyed by the view, so it must run first; applyAutoSize restores
 * that size and, if the auto-size range is valid, re-enables uniform auto-sizing with the settings
 * it read.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import java.util.WeakHashMap;

public class TextViewUtils {

    private static WeakHashMap<TextView, Float> textSizes = new WeakHashMap<>();

    public static void rememberTextSize(TextView textView) {
        textSizes.put(textView, textView.getTextSize());
    }

    private static void restoreTextSize(TextView textView) {
        final Float textSize = textSizes.get(textView);
        // Views never passed to rememberTextSize keep their current size.
        if (textSize != null) {
            // The size was stored in pixels, so it is set back in pixels; intValue drops any
            // fraction, so 42.7 becomes 42.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.intValue());
        }
    }

    public static void applyAutoSize(TextView textView) {
        if (TextViewCompat.getAutoSizeTextType(textView) == TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE) {
            restoreTextSize(textView);
            return;
        }

        // Retrieve the auto-size configuration values.
        final int autoSizeMin = TextViewCompat.getAutoSizeMinTextSize(textView);
        final int autoSizeMax = TextViewCompat.getAutoSizeMaxTextSize(textView);
        final int autoSizeStepGranularity = TextViewCompat.getAutoSizeStepGranularity(textView);
        // Only a positive min below max counts; otherwise auto-size stays disabled after the reset
        // below, so min 0 leaves the view at the restored fixed size.
        final boolean hasGranularity = autoSizeMin > 0 && autoSizeMax > autoSizeMin;
        // A negative step falls back to 1 pixel.
        final int granularity = autoSizeStepGranularity >= 0 ? autoSizeStepGranularity : 1;

        // Temporarily disable the auto-size feature so that measure returns the "initial" values.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);

        // Restore the remembered text size, then re-run the layout pass.
        restoreTextSize(textView);
        if (hasGranularity) {
            textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY));
            textView.requestLayout();

            // Re-enable auto-size with the configuration values retrieved earlier.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, autoSizeMin, autoSizeMax, granularity,
                    TypedValue.COMPLEX_UNIT_PX);
        }
    }
}
