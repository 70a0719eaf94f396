/*
 * Sealed set of click events for the benefits list, so handlers can match exhaustively;
 * SelectBenefit carries the tapped BenefitModel.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.benefits.benefit.epoxy

import com.fenrevik.customer.architecture.features.hugoPrime.benefits.data.BenefitModel
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent

sealed class SuscriptionBenefitsEpoxyEvent : EpoxyOnClickEvent {
    data class SelectBenefit(
        val model: BenefitModel
    ) : SuscriptionBenefitsEpoxyEvent()
}
