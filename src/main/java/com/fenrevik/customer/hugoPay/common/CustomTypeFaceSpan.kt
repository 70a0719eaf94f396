/*
 * Draws and measures text with a fixed Typeface. It fakes bold or italic when the paint's previous
 * style asked for them but the new face lacks them. Drawing and measuring share one helper, so
 * measured widths match the drawn text.
 */
package com.fenrevik.customer.hugoPay.common

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * The family string reaches only TypefaceSpan; both overrides apply type instead.
 */
class CustomTypeFaceSpan(family: String, val type: Typeface) :
    TypefaceSpan(family) {

    private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
        val oldStyle: Int = paint.typeface?.style ?: 0
        // Style bits the old face had but the new one lacks: old BOLD_ITALIC (3) with a NORMAL
        // face (0) gives 3, so both are faked; with a BOLD face only ITALIC is faked.
        val fake: Int = oldStyle and tf.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fake and Typeface.ITALIC != 0) {
            // A negative skew slants the glyphs to the right to imitate italic.
            paint.textSkewX = -0.25f
        }
        paint.typeface = tf
    }

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, type)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, type)
    }
}
