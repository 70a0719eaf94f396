/*
 * Exposes colour resource IDs as constants so other code can refer to colours through this one
 * holder instead of the generated R class. Each field holds the matching R.color ID and nothing
 * more. Nothing here resolves a colour, so a caller still passes the ID to a Context or Resources
 * lookup to get the actual ARGB value.
 */
package app.resources;

import com.bravirex.metamap_sdk.R;

/**
 * Colour resource IDs, read through the generated R (colours are not pinned in public.xml).
 */
public final class ColorRes {
    public static final int metamap_blue = R.color.metamap_blue;
    public static final int metamap_appearance_accent_color = R.color.metamap_appearance_accent_color;
    public static final int metamap_appearance_error_color = R.color.metamap_appearance_error_color;
    public static final int metamap_color_red = R.color.metamap_color_red;
    public static final int metamap_divider_color = R.color.metamap_divider_color;
    public static final int metamap_green_text = R.color.metamap_green_text;
    public static final int metamap_pen_royal_blue = R.color.metamap_pen_royal_blue;
    public static final int metamap_primary_text = R.color.metamap_primary_text;
    public static final int metamap_primary_text_inverse = R.color.metamap_primary_text_inverse;
    public static final int metamap_secondary_text = R.color.metamap_secondary_text;
    public static final int metamap_view_element = R.color.metamap_view_element;
    public static final int metamap_white = R.color.metamap_white;
    public static final int metamap_smart_capture = R.color.metamap_smart_capture;
    public static final int metamap_smart_capture_border = R.color.metamap_smart_capture_border;
    public static final int onboard_sdk_TextColorDefault = R.color.onboard_sdk_TextColorDefault;
    public static final int onboard_sdk_white = R.color.onboard_sdk_white;

    /**
     * The private constructor stops the class from being instantiated, because it only holds
     * static IDs.
     */
    private ColorRes() {
    }
}
