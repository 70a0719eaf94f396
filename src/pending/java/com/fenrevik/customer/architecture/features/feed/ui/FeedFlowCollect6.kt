/*
 * Collects a Boolean flow with FeedFlowCollector6 bound to the feed fragment.
 */
package com.fenrevik.customer.architecture.features.feed.ui

import kotlinx.coroutines.flow.Flow

suspend fun Flow<Boolean>.collectFeedFlow6(
    feedFragment: FeedFragment
) = collect(FeedFlowCollector6(feedFragment))
