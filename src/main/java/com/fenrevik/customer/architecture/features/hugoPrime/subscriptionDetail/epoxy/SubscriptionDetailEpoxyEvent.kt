/*
 * Defines the click events that the subscription detail list sends, with one case: selecting an
 * option.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.subscriptionDetail.epoxy

import com.fenrevik.customer.architecture.features.hugoPrime.subscriptionDetail.data.OptionModel
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent

internal sealed class SubscriptionDetailEpoxyEvent : EpoxyOnClickEvent {
    /**
     * Carries the whole tapped OptionModel, not just its id.
     */
    data class SelectOption(val model: OptionModel) : SubscriptionDetailEpoxyEvent()
}
