/*
 * Forwards each emitted Boolean unchanged to the view model's _showFeedbackOrder flow.
 */
package com.fenrevik.customer.architecture.features.feed.ui

import kotlinx.coroutines.flow.FlowCollector

class CheckFeedbackCollector(val viewModel: FeedViewModel): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel._showFeedbackOrder.emit(value)
    }
}
