/*
 * Receives each value from a categories flow, casts it to CategoriesPropertiesModel and shows the
 * categories bottom sheet on the fragment's child fragment manager.
 */
package com.fenrevik.customer.architecture.features.feed.ui

import com.fenrevik.customer.architecture.features.feed.data.models.CategoriesPropertiesModel
import com.fenrevik.customer.architecture.features.feed.ui.dialogs.categories.BottomSheetDialogFeedCategories
import kotlinx.coroutines.flow.FlowCollector

internal class CategoriesCollector(private val fragment: FeedFragment) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        (value as CategoriesPropertiesModel).apply {
            BottomSheetDialogFeedCategories.show(fragment.childFragmentManager, this)
        }
    }

}
