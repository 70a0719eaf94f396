/*
 * Applies a given Typeface when text is drawn and measured, and fakes bold or italic when the
 * paint's current style asks for them but the new face lacks them.
 */
package com.fenrevik.customer.common

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypeFaceSpan(family: String, val type: Typeface) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, type)
    }

    /**
     * Measuring applies the same changes as drawing, so the measured widths match the drawn text.
     */
    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, type)
    }

    private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
        val oldStyle: Int
        val old: Typeface? = paint.typeface
        oldStyle = old?.style ?: 0

        // This holds the style bits set on the old face but missing from tf; for example, old
        // BOLD_ITALIC (3) over a plain face (0) gives 3, so both fake bold and the skew apply.
        val fake = oldStyle and tf.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }

        if (fake and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }

        paint.typeface = tf
    }


}
