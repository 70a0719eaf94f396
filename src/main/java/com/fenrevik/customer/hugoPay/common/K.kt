package com.fenrevik.customer.hugoPay.common

import android.graphics.Color

/**
 * Constants of the wallet charts.
 */
object K {
    /** Translucent black of the chart cards' and pie ring's drop shadow. */
    val CHART_SHADOW_COLOR = Color.argb(40, 0, 0, 0)
}
