/*
 * Turns category models into clickable category dialog rows and reports a tapped row as a category
 * selection event. Each CommerceCategoryModel gets one binding model keyed by its id; any other
 * model type produces nothing.
 */
package com.fenrevik.customer.architecture.features.feed.epoxy

import com.fenrevik.customer.CommerceCategoryDialogBindingModel_
import com.fenrevik.customer.architecture.features.feed.data.models.CommerceCategoryModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.BaseEpoxyController

class FeedCategoriesEpoxyController(
    override val eventListener: EventListener
) : BaseEpoxyController() {

    override fun buildModel(id: String, model: Model) {
        when(model) {
            is CommerceCategoryModel -> {
                val categoryBindingModel = CommerceCategoryDialogBindingModel_()
                categoryBindingModel.id(model.id)
                categoryBindingModel.model(model)
                // The click reads the name from the bound model, but the category id comes from
                // the buildModel id argument, not from model.id.
                categoryBindingModel.onClickListener { clickedModel, _, _, _ ->
                    launchEvent(FeedEpoxyEvent.SelectCategory(clickedModel.model().name, id))
                }
                add(categoryBindingModel)
            }
        }
    }
}
