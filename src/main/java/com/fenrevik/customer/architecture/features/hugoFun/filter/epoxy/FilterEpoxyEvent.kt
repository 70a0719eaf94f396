/*
 * Click events sent by the filter list: both selection-change events carry the previous and new
 * option positions, and CloseDialog carries one flag.
 */
package com.fenrevik.customer.architecture.features.hugoFun.filter.epoxy

import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent

sealed class FilterEpoxyEvent : EpoxyOnClickEvent {

    data class ChangeSelectionPrice(
        val oldPosition: Int,
        val newPosition: Int
    ) : FilterEpoxyEvent()

    data class ChangeSelectionDuration(
        val oldPosition: Int,
        val newPosition: Int
    ) : FilterEpoxyEvent()

    data class CloseDialog(val boolean: Boolean) : FilterEpoxyEvent()
}
