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
        /**
         * The other names the screens give the layout (`layout`, `layoutResource`, `layoutId`,
         * `viewType`) and the count (`times`, `size`, `itemCount`).
         */
        operator fun invoke(
            @LayoutRes layout: Int = 0,
            @LayoutRes layoutRes: Int = layout,
            @LayoutRes layoutResource: Int = layoutRes,
            @LayoutRes layoutId: Int = layoutResource,
            @LayoutRes viewType: Int = layoutId,
            count: Int = 1,
            times: Int = count,
            size: Int = times,
            itemCount: Int = size,
            isFullSpan: Boolean = false
        ): SkeletonModel = SkeletonModel(layoutRes = viewType, count = itemCount, isFullSpan = isFullSpan)
    }
}
