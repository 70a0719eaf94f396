/*
 * Lists the tap events that the home screen's Epoxy models emit. Each event carries the ids, and
 * where needed the category list, required to open the next screen.
 */
package com.fenrevik.customer.architecture.features.hugoFun.homeFun.epoxy

import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CategoryModel
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent

sealed class HomeFunEpoxyEvent : EpoxyOnClickEvent {
    data class ShowAllCategory(val idCat: String, val categories: List<CategoryModel>) : HomeFunEpoxyEvent()
    data class ShowAllFeatured(val idExp: String, val categories: List<CategoryModel>) : HomeFunEpoxyEvent()
    data class ShowAllDiscover(val idExp: String, val categories: List<CategoryModel>) : HomeFunEpoxyEvent()
    /**
     * Carries only an experience id, with no category list.
     */
    data class ShowTicket(val idExp: String) : HomeFunEpoxyEvent()
}
