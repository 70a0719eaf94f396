/*
 * Holds one subscription's display and subscribed state as a Model, with every field defaulted so
 * it can be built without arguments.
 */
package com.fenrevik.customer.architecture.features.services.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class SubscriptionModel(
        override val id: String = "",
        var isSubscribed: Boolean = false,
        var subscriptionName: String = "",
        var showSubscription: Boolean = false,
        var subscriptionSlug: String = "",
        var termsConditionsUrl: String = "",
) : Model {
}
