/*
 * Defines the click events the subscriptions list can emit, one for each clickable row kind, and
 * each carries the tapped item's model. The sealed parent lets a handler match both cases
 * exhaustively.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.epoxy

import com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.data.InactiveSubscriptionModel
import com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.data.SubscriptionModel
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent

sealed class SubscriptionsEpoxyEvent : EpoxyOnClickEvent {
    data class SelectSuscription(val model: SubscriptionModel) : SubscriptionsEpoxyEvent()
    data class SelectInactiveSuscription(val model: InactiveSubscriptionModel) : SubscriptionsEpoxyEvent()
}
