package com.fenrevik.customer.hugoPay.common

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Context?.getResourceColor(@ColorRes id: Int): Int {
    // A null context returns Color.TRANSPARENT instead of resolving the resource.
    return this?.let { ContextCompat.getColor(it, id) } ?: Color.TRANSPARENT
}
