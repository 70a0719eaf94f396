/*
 * Click events from search rows; SelectPartner carries the chosen partner id and its category
 * value.
 */
package com.fenrevik.customer.architecture.features.masterSearch.search.epoxy

import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent

sealed class MasterSearchEvent : EpoxyOnClickEvent {
    data class SelectPartner(val id: String,val category:String) : MasterSearchEvent()
}
