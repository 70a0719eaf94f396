/*
 * Handles a promotion click by using the promotion's commerce for the layout and for
 * currentPartnerSelected, while emitting the whole promotion model to _showPartnerDetailPromotion.
 */
package com.fenrevik.customer.architecture.features.feed.ui

import com.fenrevik.customer.architecture.features.feed.epoxy.FeedEpoxyEvent
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent

class ShowPartnerDetailPromotionEventAction(val viewModel: FeedViewModel, val event:EpoxyOnClickEvent) {
    suspend fun execute() {
        // If the event is not a ShowPartnerDetailPromotion, this cast throws before any state
        // changes.
        viewModel.hugoPartnerManager.setLayout((event as FeedEpoxyEvent.ShowPartnerDetailPromotion).model.commerce.layout)
        viewModel.currentPartnerSelected = (event as FeedEpoxyEvent.ShowPartnerDetailPromotion).model.commerce
        viewModel._showPartnerDetailPromotion.emit((event as FeedEpoxyEvent.ShowPartnerDetailPromotion).model)
    }
}
