/*
 * Defines the click events of the featured list; ShowTicket carries an experience id.
 */
package com.fenrevik.customer.architecture.features.hugoFun.featured.epoxy

import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent

sealed class FeaturedEpoxyEvent : EpoxyOnClickEvent {
    data class ShowTicket(val idExp: String) : FeaturedEpoxyEvent()
}
