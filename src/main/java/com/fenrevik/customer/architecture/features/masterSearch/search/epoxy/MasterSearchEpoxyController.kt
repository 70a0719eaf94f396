/*
 * Turns search result models into Epoxy partner rows and forwards row clicks to the event listener
 * as partner selection events.
 */
package com.fenrevik.customer.architecture.features.masterSearch.search.epoxy

import com.fenrevik.customer.PartnerSearchBindingModel_
import com.fenrevik.customer.architecture.features.masterSearch.search.data.PartnerSearchModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.BaseEpoxyController

class MasterSearchEpoxyController(
    override val eventListener: EventListener
) : BaseEpoxyController() {
    /**
     * Only PartnerSearchModel gets a row; any other Model type is skipped, and the model id
     * becomes the Epoxy id.
     */
    override fun buildModel(id: String, model: Model) {
        when (model) {
            is PartnerSearchModel ->{
                val partnerSearchBinding = PartnerSearchBindingModel_()
                partnerSearchBinding.id(model.id)
                partnerSearchBinding.model(model)
                // The click reads the id and service from the bound row model, and the service is
                // passed as the event's category.
                partnerSearchBinding.onClickListener { model, parentView, clickedView, position ->
                    launchEvent(MasterSearchEvent.SelectPartner(model.model().id,model.model().service))
                }
                add(partnerSearchBinding)
            }
        }
    }
}
