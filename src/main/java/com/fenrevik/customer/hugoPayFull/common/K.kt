package com.fenrevik.customer.hugoPayFull.common

import android.graphics.Color
import com.fenrevik.customer.hugoPay.common.WeekLabels

/**
 * Constants of the wallet charts.
 */
object K {
    /** Translucent black of the chart cards' and pie ring's drop shadow. */
    val CHART_SHADOW_COLOR = Color.argb(40, 0, 0, 0)

    /** Day labels of the weekly expense bar chart, Monday first: the wallet's English labels. */
    val WEEK_NAMES = WeekLabels.WEEK_NAMES
}
