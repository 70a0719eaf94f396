/*
 * Collects a Boolean flow, opening the feedback screen on each true value, and suspends until the
 * flow completes.
 */
package com.fenrevik.customer.architecture.features.feed.ui

import kotlinx.coroutines.flow.Flow

suspend fun Flow<Boolean>.collectFeedBackNavigation(
    feedFragment: FeedFragment
) = collect(FeedBackNavigationCollector(feedFragment))
