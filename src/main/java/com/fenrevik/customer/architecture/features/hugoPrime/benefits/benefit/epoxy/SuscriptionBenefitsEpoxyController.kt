/*
 * Turns each list entry into an Epoxy row. BenefitModel entries become BenefitBindingModel_ rows
 * keyed by the given id, and tapping a row sends a SelectBenefit event carrying that same model
 * through launchEvent.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.benefits.benefit.epoxy

import com.fenrevik.customer.BenefitBindingModel_
import com.fenrevik.customer.architecture.features.hugoPrime.benefits.data.BenefitModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.BaseEpoxyController

class SuscriptionBenefitsEpoxyController (
    override val eventListener: EventListener
) : BaseEpoxyController() {

    /**
     * Any model that is not a BenefitModel matches no branch, so it adds no row and is left out of
     * the list.
     */
    override fun buildModel(id: String, model: Model) {
        when(model) {
            is BenefitModel -> {
                // Epoxy uses the id to diff rows between builds, so each id must be unique within
                // one build.
                BenefitBindingModel_()
                    .id(id)
                    .model(model)
                    .onClickListener { _, _, _, _ ->
                        launchEvent(SuscriptionBenefitsEpoxyEvent.SelectBenefit(model))
                    }.also {
                        add(it)
                    }
            }
        }
    }

}
