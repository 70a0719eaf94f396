/*
 * Turns each list item into an Epoxy row for the subscriptions screen. Active and inactive
 * subscriptions become clickable rows whose taps are sent through launchEvent as
 * SubscriptionsEpoxyEvent values, and headers become plain rows. A Model of any other type adds no
 * row.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.epoxy

import com.fenrevik.customer.SubscriptionBindingModel_
import com.fenrevik.customer.SubscriptionHeaderBindingModel_
import com.fenrevik.customer.SubscriptionInactiveBindingModel_
import com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.data.HeaderModel
import com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.data.InactiveSubscriptionModel
import com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.data.SubscriptionModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.BaseEpoxyController

class SubscriptionsEpoxyController(override val eventListener: EventListener) : BaseEpoxyController() {
    /**
     * The given id becomes the Epoxy model id, and Epoxy uses it to match rows between builds, so
     * it should be unique and stable for each item.
     */
    override fun buildModel(id: String, model: Model) {
        // There is no else branch, so an unmatched Model type is skipped without error.
        when (model) {
            is SubscriptionModel -> {
                SubscriptionBindingModel_()
                    .id(id)
                    .model(model)
                    .onClickListener { _, _, _, _ ->
                        launchEvent(SubscriptionsEpoxyEvent.SelectSuscription(model))
                    }
                    .addTo(this)
            }
            is InactiveSubscriptionModel -> {
                SubscriptionInactiveBindingModel_()
                    .id(id)
                    .model(model)
                    .onClickListener { _, _, _, _ ->
                        launchEvent(SubscriptionsEpoxyEvent.SelectInactiveSuscription(model))
                    }
                    .addTo(this)
            }
            is HeaderModel -> {
                // Headers get no click listener, so tapping one raises no event.
                SubscriptionHeaderBindingModel_()
                    .id(id)
                    .model(model)
                    .addTo(this)
            }
        }
    }
}
