package com.telrofen.welcome_sdk.commons.extensions

import android.view.View

private const val DOUBLE_CLICK_GUARD_MS = 1000L

/** Called as a button is tapped: the button takes no second tap until a moment has passed. */
fun View.preventDoubleClick() {
    isEnabled = false
    postDelayed({ isEnabled = true }, DOUBLE_CLICK_GUARD_MS)
}
