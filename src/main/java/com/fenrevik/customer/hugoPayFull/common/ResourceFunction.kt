/*
 * Resolves a color resource to an ARGB int, and returns 0 when the Context is null.
 */
package com.fenrevik.customer.hugoPayFull.common

import android.content.Context

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

@ColorInt
fun Context?.getResourceColor(@ColorRes id: Int) : Int {
    return this?.let {
        ContextCompat.getColor(it, id)
    } ?: 0
}
