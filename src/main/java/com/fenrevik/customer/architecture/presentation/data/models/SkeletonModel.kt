package com.fenrevik.customer.architecture.presentation.data.models

import androidx.annotation.LayoutRes

/**
 * A placeholder row shown while a list loads: count rows of the given layout, or, when
 * horizontal, one carousel of count items (paddingStart at both ends, spacing between them).
 * A full-span skeleton takes the whole row of a grid.
 */
data class SkeletonModel(
    @LayoutRes val layoutRes: Int = 0,
    val count: Int = 1,
    val paddingStart: Int = 0,
    val spacing: Int = 0,
    val isHorizontal: Boolean = false,
    val isFullSpan: Boolean = false,
    override val id: String = ""
) : Model {
    companion object {
        /** The form that names the layout `layout`. */
        operator fun invoke(@LayoutRes layout: Int, count: Int = 1): SkeletonModel =
            SkeletonModel(layoutRes = layout, count = count)
    }
}
