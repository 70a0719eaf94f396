package com.telrofen.welcome_sdk.commons.ui.otp

import android.content.Context
import android.util.TypedValue
import kotlin.math.roundToInt

/** Sizes of the OTP boxes. */
internal object Utils {
    /** [dp] in pixels on this screen, rounded. */
    fun dpToPx(context: Context, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).roundToInt()
}
