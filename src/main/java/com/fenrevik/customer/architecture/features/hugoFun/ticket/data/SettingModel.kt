package com.fenrevik.customer.architecture.features.hugoFun.ticket.data

import androidx.annotation.ColorRes

/**
 * How a carousel is laid out: background colour (0 keeps none), padding around it, margin between
 * its items, snapping, fixed size, how many items show at once (null lets the carousel decide),
 * whether it scrolls nested, and, for a flex row, its items in a flexbox (wrapping onto more lines
 * when wrap is set, spread by justifyContent, a `JustifyContent` name such as "SPACE_AROUND").
 */
data class SettingModel(
    @ColorRes val background: Int = 0,
    val padding: Boolean = false,
    val betWeenMarginPx: Boolean = false,
    val snap: Boolean = false,
    val hasFixedSize: Boolean = false,
    val numViewsToShow: Float? = null,
    val nestedScrolling: Boolean = true,
    val horizontal: Boolean = true,
    val flex: Boolean = false,
    val wrap: Boolean = false,
    val justifyContent: String = "FLEX_START"
) {
    companion object {
        /** The names the ticket and checkout screens give the colour (`backgroundColor`) and snapping (`hasSnap`). */
        operator fun invoke(
            @ColorRes background: Int = 0,
            padding: Boolean = false,
            betWeenMarginPx: Boolean = false,
            snap: Boolean = false,
            horizontal: Boolean = true,
            flex: Boolean = false,
            wrap: Boolean = false,
            justifyContent: String = "FLEX_START",
            @ColorRes backgroundColor: Int = background,
            hasSnap: Boolean = snap
        ): SettingModel = SettingModel(
            backgroundColor, padding, betWeenMarginPx, hasSnap,
            horizontal = horizontal, flex = flex, wrap = wrap, justifyContent = justifyContent
        )
    }
}
