/*
 * Handles a ShowPartnerDetail click by applying the partner's layout, storing the partner as
 * currentPartnerSelected, and then emitting it to _showPartnerDetail.
 */
package com.fenrevik.customer.architecture.features.feed.ui

import com.fenrevik.customer.architecture.features.feed.epoxy.FeedEpoxyEvent
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent

class ShowPartnerDetailEventAction(val viewModel: FeedViewModel, val event:EpoxyOnClickEvent) {
    suspend fun execute() {
        // Any other event subtype throws ClassCastException at this cast.
        viewModel.hugoPartnerManager.setLayout((event as FeedEpoxyEvent.ShowPartnerDetail).model.layout)
        viewModel.currentPartnerSelected = (event as FeedEpoxyEvent.ShowPartnerDetail).model
        viewModel._showPartnerDetail.emit((event as FeedEpoxyEvent.ShowPartnerDetail).model)
    }
}
