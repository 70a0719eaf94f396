/*
 * Feeds each Boolean from the flow into the feed's category-from-dialog flag.
 */
package com.fenrevik.customer.architecture.features.feed.ui

import kotlinx.coroutines.flow.Flow

suspend fun Flow<Boolean>.collectSelectCategory(
    feedFragment: FeedFragment
) = collect(SelectCategoryCollector(feedFragment))
