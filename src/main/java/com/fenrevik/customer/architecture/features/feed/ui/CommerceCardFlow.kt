/*
 * A suspending block that collects the given flow with a CommerceCardCollector, so each emission
 * navigates the fragment, suspending until the flow ends.
 */
package com.fenrevik.customer.architecture.features.feed.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class CommerceCardFlow(
    private val flow: Flow<Any?>,
    private val fragment: FeedFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(CommerceCardCollector(fragment = fragment))
    }

}
