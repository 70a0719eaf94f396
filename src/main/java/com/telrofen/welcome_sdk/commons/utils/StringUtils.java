package com.telrofen.welcome_sdk.commons.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

/** String helpers of the SDK. */
public final class StringUtils {

    private StringUtils() {
    }

    /** True when the text holds at least one character that is not white space. */
    public static boolean isNotBlank(CharSequence text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    public static boolean isBlank(CharSequence text) {
        return !isNotBlank(text);
    }

    /** The URL with one "/" at its end (Retrofit's base URLs must end with one). */
    public static String addTrailingSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    /** The consent screens' HTML text (links, bold) as styled text for a TextView. */
    public static Spanned fromHtml(String html) {
        return android.text.Html.fromHtml(html == null ? "" : html, android.text.Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * The text with its first occurrence of the highlighted section set in bold (DataProtectedView's
     * label); a section that the text does not hold leaves it plain.
     */
    public static SpannableString getSpannableStringWithHighlightedSection(String text, String highlighted, Context context) {
        SpannableString spannable = new SpannableString(text);
        int start = highlighted == null || highlighted.isEmpty() ? -1 : text.indexOf(highlighted);
        if (start >= 0) {
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, start + highlighted.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
