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
