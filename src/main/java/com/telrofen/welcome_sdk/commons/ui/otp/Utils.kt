package com.telrofen.welcome_sdk.commons.ui.otp

import android.content.Context
import com.telrofen.welcome_sdk.commons.utils.LayoutUtils
import kotlin.math.roundToInt

/** Sizes of the OTP boxes. */
internal object Utils {
    /** [dp] in pixels on this screen, rounded. */
    fun dpToPx(context: Context, dp: Int): Int = LayoutUtils.convertDpToPx(context, dp.toFloat()).roundToInt()
}
