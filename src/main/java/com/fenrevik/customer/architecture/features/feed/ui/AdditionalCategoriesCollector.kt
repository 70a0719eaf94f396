/*
 * Replaces the view model's categories with each emitted list, which
 * ShowBottomSheetCategoriesAction later reads into its bottom sheet model.
 */
package com.fenrevik.customer.architecture.features.feed.ui

import com.fenrevik.customer.architecture.features.feed.data.models.CommerceCategoryModel
import kotlinx.coroutines.flow.FlowCollector

class AdditionalCategoriesCollector(val viewModel: FeedViewModel): FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        viewModel.categories = value as List<CommerceCategoryModel>
    }
}
