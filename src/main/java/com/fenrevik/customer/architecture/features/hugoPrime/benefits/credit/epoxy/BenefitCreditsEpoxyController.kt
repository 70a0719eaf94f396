/*
 * Turns list models into Epoxy rows: the base controller calls buildModel with an id and a model,
 * and only a BenefitCreditModel yields a BenefitCreditBindingModel_, bound to that model and added
 * to this controller under the given id.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.benefits.credit.epoxy

import com.fenrevik.customer.BenefitCreditBindingModel_
import com.fenrevik.customer.architecture.features.hugoPrime.benefits.data.BenefitCreditModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.BaseEpoxyController

class BenefitCreditsEpoxyController(override val eventListener: EventListener) :
    BaseEpoxyController() {

    override fun buildModel(id: String, model: Model) {

        // Any other model type adds nothing in this method.
        when (model) {
            is BenefitCreditModel -> {
                BenefitCreditBindingModel_()
                    .id(id)
                    .model(model)
                    .addTo(this)
            }
        }
    }

}
