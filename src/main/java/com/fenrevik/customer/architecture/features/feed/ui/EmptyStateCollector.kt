/*
 * Passes each emitted Boolean to the fragment's setEmptyState; null or non-Boolean values make the
 * cast throw.
 */
package com.fenrevik.customer.architecture.features.feed.ui

import kotlinx.coroutines.flow.FlowCollector

internal class EmptyStateCollector(private val fragment: FeedFragment) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        fragment.setEmptyState(value as Boolean)
    }

}
