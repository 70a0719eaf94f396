/*
 * Holds a subscription entry's icon, texts, code and terms link as a Model item; the companion
 * maps the screen's field names onto the constructor.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.data

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class InactiveSubscriptionModel(
    override val id: String = "",
    val icon: String = "",
    val title: String = "",
    val description: String = "",
    val subscription: String = "",
    val termsConditionsUrl: String = ""
) : Model {
    /**
     * The subscription parameter only supplies the default for subscriptionCode:
     * invoke(subscription = "A") stores "A", while also passing subscriptionCode = "B" stores "B";
     * id always stays empty.
     */
    companion object {
        /** The subscriptions screen's names: `name` the title, `subscriptionCode` the subscription. */
        operator fun invoke(
            subscription: String = "",
            icon: String = "",
            name: String = "",
            description: String = "",
            subscriptionCode: String = subscription,
            termsConditionsUrl: String = ""
        ): InactiveSubscriptionModel = InactiveSubscriptionModel(
            icon = icon, title = name, description = description, subscription = subscriptionCode,
            termsConditionsUrl = termsConditionsUrl
        )
    }
}
