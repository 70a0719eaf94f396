/*
 * A suspending block, run with a coroutine scope, that collects the given flow into a
 * CategoriesCollector bound to the same fragment.
 */
package com.fenrevik.customer.architecture.features.feed.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class CategoriesFlow(
    private val flow: Flow<Any?>,
    private val fragment: FeedFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(CategoriesCollector(fragment = fragment))
    }

}
