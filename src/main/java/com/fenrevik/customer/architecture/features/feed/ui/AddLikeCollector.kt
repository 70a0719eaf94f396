/*
 * Collects flow values of any type, and its emit does nothing with them.
 */
package com.fenrevik.customer.architecture.features.feed.ui

import kotlinx.coroutines.flow.FlowCollector

class AddLikeCollector:FlowCollector<Any> {
    override suspend fun emit(value: Any) {
    }
}
