/*
 * A suspending block that feeds every value of the given flow to an EmptyStateCollector, keeping
 * the fragment's empty state in step.
 */
package com.fenrevik.customer.architecture.features.feed.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class EmptyStateFlow(
    private val flow: Flow<Any?>,
    private val fragment: FeedFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(EmptyStateCollector(fragment = fragment))
    }

}
