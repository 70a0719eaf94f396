/*
 * Click events from the category Epoxy list: change the design to a given type, or show a ticket
 * for an experience id.
 */
package com.fenrevik.customer.architecture.features.hugoFun.categoryFun.epoxy

import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent

sealed class CategoryEpoxyEvent : EpoxyOnClickEvent {
    data class ChangeDesign(val designType:String):CategoryEpoxyEvent()
    data class ShowTicket(val idExp:String):CategoryEpoxyEvent()
}
