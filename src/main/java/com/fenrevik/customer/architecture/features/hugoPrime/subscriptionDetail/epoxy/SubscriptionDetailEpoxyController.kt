/*
 * Turns each list item into an Epoxy row. buildModel receives an id and a Model, creates the
 * generated binding model that matches the data's type, gives it that id and data, and adds it.
 * Subscription, header and option data each get their own row type. Option rows also send taps
 * back through launchEvent as a SelectOption event.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.subscriptionDetail.epoxy

import com.fenrevik.customer.SubscriptionBenefitBindingModel_
import com.fenrevik.customer.SubscriptionBindingModel_
import com.fenrevik.customer.SubscriptionHeaderBindingModel_
import com.fenrevik.customer.architecture.features.hugoPrime.subscriptionDetail.data.OptionModel
import com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.data.HeaderModel
import com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.data.SubscriptionModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.BaseEpoxyController

class SubscriptionDetailEpoxyController(
    override val eventListener: EventListener
) : BaseEpoxyController() {
    override fun buildModel(id: String, model: Model) {
        // Any other Model type matches no branch and adds no row, so each new item type needs its
        // own branch here.
        when (model) {
            is SubscriptionModel -> {
                val subscriptionModel = SubscriptionBindingModel_()
                // Epoxy uses this id to match rows between builds, so ids should be unique within
                // one build.
                subscriptionModel.id(id)
                subscriptionModel.model(model)
                add(subscriptionModel)
            }
            is HeaderModel -> {
                val headerModel = SubscriptionHeaderBindingModel_()
                headerModel.id(id)
                headerModel.model(model)
                add(headerModel)
            }
            is OptionModel -> {
                val benefitModel = SubscriptionBenefitBindingModel_()
                benefitModel.id(id)
                benefitModel.model(model)
                // The lambda captures this row's own model, so a tap reports the option that was
                // bound to this row.
                benefitModel.onClickListener { _, _, _, _ ->
                    launchEvent(SubscriptionDetailEpoxyEvent.SelectOption(model))
                }
                add(benefitModel)
            }
        }
    }
}
