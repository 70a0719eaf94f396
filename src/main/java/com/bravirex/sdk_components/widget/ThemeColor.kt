package com.bravirex.sdk_components.widget

import android.content.Context
import android.graphics.Color
import androidx.annotation.AttrRes

/** The colour that the current theme gives the attribute (transparent when it holds none). */
fun Context.themeColor(@AttrRes attr: Int): Int {
    val values = obtainStyledAttributes(intArrayOf(attr))
    try {
        return values.getColor(0, Color.TRANSPARENT)
    } finally {
        values.recycle()
    }
}
