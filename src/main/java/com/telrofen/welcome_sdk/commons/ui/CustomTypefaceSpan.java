/*
 * Text span that applies a given Typeface when text is measured and drawn, and imitates bold or
 * italic when the paint's previous style had them but the new typeface does not. updateDrawState
 * and updateMeasureState both go through applyTypeface, so measured widths match the drawn glyphs.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {
    private static int callCount = 1;
    private static int callFlag;
    private Typeface typeface;

    protected CustomTypefaceSpan(Typeface typeface) {
        // The family name is null because the typeface is set directly on the paint instead of
        // being looked up by name.
        super((String) null);
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        int i = callFlag + 7;
        callCount = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 1) {
            applyTypeface(textPaint, this.typeface);
            int i1 = callCount + 27;
            callFlag = i1 % 128;
            if ((i1 % 2 != 0 ? 60 : 92) != 60) {
                return;
            }
            try {
                int i2 = 82 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        applyTypeface(textPaint, this.typeface);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        int i = callFlag + 35;
        callCount = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            // Measuring uses the same typeface and fake styles as drawing, so layout widths agree
            // with what is drawn.
            applyTypeface(textPaint, this.typeface);
            try {
                int i1 = 75 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            applyTypeface(textPaint, this.typeface);
        }
    }

    // Fakes bold and italic styles that the new typeface does not provide.
    private static void applyTypeface(Paint paint, Typeface typeface) {
        Typeface currentTypeface = paint.getTypeface();
        int i = 0;
        if ((currentTypeface == null ? 1 : 0) != 0) {
            int i1 = callFlag + 7;
            callCount = i1 % 128;
            if ((i1 % 2 == 0 ? 0 : 51) == 0) {
                i = 1;
            }
        } else {
            i = currentTypeface.getStyle();
        }
        // Keeps the style bits (1 is BOLD, 2 is ITALIC) that the old style had and the new
        // typeface lacks; for example, old BOLD_ITALIC (3) and new BOLD (1) give 3 & ~1 = 2, so
        // only italic is imitated.
        int i2 = (~typeface.getStyle()) & i;
        if ((i2 & 1) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((((i2 & 2) != 0 ? '3' : 17)) != 17) {
            // A skew of -0.25 slants the glyphs to the right as a synthetic italic.
            paint.setTextSkewX(-0.25f);
            int i3 = callCount + 43;
            callFlag = i3 % 128;
            int i4 = i3 % 2;
        }
        paint.setTypeface(typeface);
    }
}
