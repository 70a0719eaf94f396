package com.dranebex.ui.utils.extensions

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

/** The colour that the theme gives to [attrColor] (a colour value or a colour resource). */
@ColorInt
internal fun Context.getColorFromAttr(@AttrRes attrColor: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attrColor, value, true)
    return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}
