package com.fenrevik.customer.payServices.view.topup

import android.content.Context
import kotlin.math.roundToInt

/** Screen measures in pixels, for the top-up amount picker and the sign-up keyboard checks. */
object ScreenUtils {

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
