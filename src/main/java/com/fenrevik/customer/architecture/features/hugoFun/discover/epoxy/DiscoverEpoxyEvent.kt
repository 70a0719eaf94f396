/*
 * The click events the discover list emits. A sealed class lets a `when` over them cover both
 * cases without an else branch.
 */
package com.fenrevik.customer.architecture.features.hugoFun.discover.epoxy

import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent

sealed class DiscoverEpoxyEvent : EpoxyOnClickEvent {
    data class ChangeDesign(val designType: String) : DiscoverEpoxyEvent()
    data class ShowTicket(val idExp: String) : DiscoverEpoxyEvent()
}
