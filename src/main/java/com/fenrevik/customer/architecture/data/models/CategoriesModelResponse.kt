/*
 * Parcelable wrapper for a list of CategoryModel entries, which defaults to an empty list when
 * built without arguments.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CategoryModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoriesModelResponse(
    val categories: List<CategoryModel> = emptyList()
) : Parcelable
