/*
 * A suspending block that collects the given flow into a RangePropertiesCollector, opening a range
 * dialog on the fragment per emission.
 */
package com.fenrevik.customer.architecture.features.feed.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class RangePropertiesFlow(
    private val flow: Flow<Any?>,
    private val fragment: FeedFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(RangePropertiesCollector(fragment = fragment))
    }

}
