package com.fenrevik.customer.architecture.features.hugoFun.ticket.data

import androidx.annotation.ColorRes

/**
 * How a carousel is laid out: background colour (0 keeps none), padding around it, margin between
 * its items, snapping, fixed size, how many items show at once (null lets the carousel decide) and
 * whether it scrolls nested.
 */
data class SettingModel(
    @ColorRes val background: Int = 0,
    val padding: Boolean = false,
    val betWeenMarginPx: Boolean = false,
    val snap: Boolean = false,
    val hasFixedSize: Boolean = false,
    val numViewsToShow: Float? = null,
    val nestedScrolling: Boolean = true
)
