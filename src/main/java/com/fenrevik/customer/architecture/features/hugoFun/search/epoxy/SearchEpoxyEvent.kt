/*
 * Click events the search list controller emits, each carrying the id, model or adapter position
 * its handler needs; because the class is sealed, a when over these events can be exhaustive.
 */
package com.fenrevik.customer.architecture.features.hugoFun.search.epoxy

import com.fenrevik.customer.architecture.features.hugoFun.search.data.SearchModel
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent

sealed class SearchEpoxyEvent : EpoxyOnClickEvent {
    data class ShowTicket(val idExp: String, val search: SearchModel) : SearchEpoxyEvent()
    data class ShowAllCategory(val idCat: String) : SearchEpoxyEvent()
    data class DeleteRecent(val id: String, val position: Int) : SearchEpoxyEvent()
    data class DeleteAll(val position: Int) : SearchEpoxyEvent()
}
