/*
 * Builds a CategoriesPropertiesModel from the current categories and emits it to
 * _showBottomSheetCategories, and its click listener flags a selection, calls filterByCategory and
 * signals _selectCategoryFromDialog.
 */
package com.fenrevik.customer.architecture.features.feed.ui

import com.fenrevik.customer.architecture.features.feed.data.models.CategoriesPropertiesModel
import com.fenrevik.customer.architecture.presentation.utils.extensions.launch

class ShowBottomSheetCategoriesAction(val viewModel: FeedViewModel) {
    suspend fun execute() {
        val categoriesPropertiesModel = CategoriesPropertiesModel(
            categories = viewModel.categories,
            onClickCategoryListener = { typeProduct, categoryName ->
                viewModel.isSelectedCategory = true
                viewModel.filterByCategory(
                    "Dialog Categories Feed",
                    typeProduct,
                    categoryName
                )
                viewModel.launch{
                    viewModel._selectCategoryFromDialog.emit(true)
                }
            }
        )
        viewModel._showBottomSheetCategories.emit(categoriesPropertiesModel)
    }
}
