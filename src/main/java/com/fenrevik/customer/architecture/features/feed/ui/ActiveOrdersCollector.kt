/*
 * Casts each emitted value to Number and passes its truncated Int to setActiveOrders, so 3.9
 * becomes 3.
 */
package com.fenrevik.customer.architecture.features.feed.ui

import kotlinx.coroutines.flow.FlowCollector

class ActiveOrdersCollector(val viewModel: FeedViewModel): FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        viewModel.setActiveOrders((value as Number).toInt())
    }
}
