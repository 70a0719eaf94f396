/*
 * Applies a given typeface, and optionally a text colour, to the paint both when text is measured
 * and when it is drawn. The paint's existing style bits, such as bold or italic, are kept.
 */
package com.fenrevik.customer.architecture.presentation.utils

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

import androidx.annotation.ColorInt

open class CustomTypefaceSpan(private val font: Typeface?, @ColorInt private val resColor: Int? = null) : MetricAffectingSpan() {

    private fun update(textPaint: TextPaint) {
        // With no typeface on the paint, the style falls back to 0, which is Typeface.NORMAL.
        val style: Int = textPaint.typeface?.style ?: 0
        textPaint.typeface = Typeface.create(font, style)
        resColor?.let {
            textPaint.color = it
        }
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        update(textPaint)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        update(textPaint)
    }
}
