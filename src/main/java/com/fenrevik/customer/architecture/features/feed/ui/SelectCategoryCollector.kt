/*
 * Overwrites the page controller's category-from-dialog flag with each emitted Boolean, so only
 * the latest value is kept.
 */
package com.fenrevik.customer.architecture.features.feed.ui

import kotlinx.coroutines.flow.FlowCollector

class SelectCategoryCollector(
    private val feedFragment: FeedFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        feedFragment.pageListController.isSelectCategoryFromDialog = value
    }
}
