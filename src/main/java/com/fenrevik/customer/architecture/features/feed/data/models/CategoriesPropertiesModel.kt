/*
 * Bundles a list of categories with a click callback taking two strings, as one Model item.
 */
package com.fenrevik.customer.architecture.features.feed.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class CategoriesPropertiesModel(
    override val id: String = "",
    val categories: List<CommerceCategoryModel>,
    val onClickCategoryListener: (String, String) -> (Unit)
) : Model
