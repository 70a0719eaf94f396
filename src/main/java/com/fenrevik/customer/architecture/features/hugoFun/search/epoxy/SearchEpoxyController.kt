/*
 * Turns each list Model into an Epoxy row and maps taps on it to SearchEpoxyEvent values passed to
 * launchEvent. buildModel runs once per item with that item's id. A title row deletes everything.
 * A search row opens its ticket or deletes itself. A category row opens that category. Search and
 * category taps send an analytics event built from getEventData before launching, and a Model of
 * any other type adds no row.
 */
package com.fenrevik.customer.architecture.features.hugoFun.search.epoxy

import com.fenrevik.customer.CategorySearchBindingModel_
import com.fenrevik.customer.TicketSearch2BindingModel_
import com.fenrevik.customer.TitleSearchBindingModel_
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CategoryModel
import com.fenrevik.customer.architecture.features.hugoFun.search.data.SearchModel
import com.fenrevik.customer.architecture.features.hugoFun.search.data.TitleSearchModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.BaseEpoxyController
import com.fenrevik.customer.common.clevertap.getEventData
import com.fenrevik.customer.common.clevertap.sendEvent

class SearchEpoxyController(override val eventListener: EventListener): BaseEpoxyController() {

    override fun buildModel(
        id: String,
        model: Model
    ) {
        // The row is picked by runtime type; the title row is keyed by model.id, the other two by
        // the id argument.
        when (model) {
            is TitleSearchModel -> {
                TitleSearchBindingModel_()
                    .id(model.id)
                    .model(model)
                    .onClickListener {
                            // Only the clicked adapter position goes into DeleteAll.
                            _model, _parentView, _clickedView, position ->
                        launchEvent(SearchEpoxyEvent.DeleteAll(position))
                    }
                    .addTo(this)
            }
            is SearchModel -> {
                TicketSearch2BindingModel_()
                    .id(id)
                    .model(model)
                    .onClickListener {
                        // If the bound model is null, the tap does nothing; otherwise analytics
                        // fires first, then ShowTicket with the item's id and the whole model.
                        _model, _parentView, _clickedView, position ->
                        _model.model()?.let { exp ->
                            val params = getEventData()
                            params["Experience"] = exp.title ?: ""
                            "hugoFun-clic-resultado-de-búsqueda".sendEvent(params)

                            launchEvent(SearchEpoxyEvent.ShowTicket(exp.id, exp))
                        }
                    }
                    .onClickListenerDelete {
                        // DeleteRecent carries both the item id and the clicked position.
                        _model, _parentView, _clickedView, position ->
                        launchEvent(SearchEpoxyEvent.DeleteRecent(_model.model().id, position))
                    }
                    .addTo(this)
            }
            is CategoryModel -> {
                CategorySearchBindingModel_()
                    .id(id)
                    .model(model)
                    .onClickListener {
                            // The category name goes into the analytics params, or an empty string
                            // when it is null, and only the category id is launched.
                            _model, _parentView, _clickedView, _ ->
                        _model.model()?.let {
                            val params = getEventData()
                            params["Category"] = it.name ?: ""
                            "hugoFun-clic-categoría".sendEvent(params)

                            launchEvent(SearchEpoxyEvent.ShowAllCategory(it.id))
                        }
                    }
                    .addTo(this)
            }

        }
    }

}
