/*
 * TypefaceSpan that forces a given Typeface onto the text paint for both drawing and measuring, so
 * widths match what is drawn. It fakes bold or italic when the span's font lacks a style the old
 * one had.
 */
package com.fenrevik.customer.hugoPayFull.common

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypeFaceSpan : TypefaceSpan {

    val type: Typeface

    constructor(family: String, type: Typeface) : super(family) {
        this.type = type
    }

    private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
        val oldStyle = paint.typeface?.style ?: 0
        // These are the style bits the old typeface had and tf lacks. An old BOLD_ITALIC over a
        // plain tf gives both bits, so bold is faked and the text is skewed.
        val fake = oldStyle and tf.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fake and Typeface.ITALIC != 0) {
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
