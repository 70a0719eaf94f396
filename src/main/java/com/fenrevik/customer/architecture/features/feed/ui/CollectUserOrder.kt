/*
 * Collects a Boolean flow that updates order state and exchange-rate bar visibility.
 */
package com.fenrevik.customer.architecture.features.feed.ui

import kotlinx.coroutines.flow.Flow

suspend fun Flow<Boolean>.collectUserOrder(
    feedFragment: FeedFragment
) = collect(UserOrderCollector(feedFragment))
