/*
 * Click events that the base controllers raise for their built-in rows. Because the class is
 * sealed, a when over these events can cover every case without an else branch.
 */
package com.fenrevik.customer.architecture.presentation.utils.epoxy.base

sealed class EpoxyCommonEvents : EpoxyOnClickEvent {
    data class FilterEvent(val id: String, val currentSelected: Boolean) : EpoxyCommonEvents()
    data class PillEvent(val id: String, val value: String, val currentSelected: Boolean) : EpoxyCommonEvents()
    object GeneralButton : EpoxyCommonEvents()
    data class SelectOptionTitle(val type: String) : EpoxyCommonEvents()
}
