package com.fenrevik.customer.architecture.features.feed.ui

import kotlinx.coroutines.flow.Flow

/**
 * Suspends until the flow completes; only true values open feedback.
 */
suspend fun Flow<Boolean>.collectFeedFlow9(
    feedFragment: FeedFragment
) = collect(FeedBackNavigationCollector(feedFragment))
