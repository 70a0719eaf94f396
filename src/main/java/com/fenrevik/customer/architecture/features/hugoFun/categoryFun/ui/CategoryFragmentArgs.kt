/*
 * Rebuilds the category screen's arguments from a navigation Bundle and throws
 * IllegalArgumentException when the id or the categories array is absent.
 */
package com.fenrevik.customer.architecture.features.hugoFun.categoryFun.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CategoryModel

/** Arguments of the category screen: the selected category id and all categories. */
data class CategoryFragmentArgs(val id: String, val categories: Array<CategoryModel>) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoryFragmentArgs {
            // The class loader is set first so the bundle can unparcel the app's CategoryModel
            // elements.
            bundle.classLoader = CategoryFragmentArgs::class.java.classLoader
            val id = requireNotNull(bundle.getString("id")) { "Required argument \"id\" is missing" }
            // getParcelableArray returns Parcelable[], so each element is cast and copied into a
            // typed array; an element of another type throws ClassCastException.
            val categories = requireNotNull(bundle.getParcelableArray("categories")) {
                "Required argument \"categories\" is missing"
            }.map { it as CategoryModel }.toTypedArray()
            return CategoryFragmentArgs(id, categories)
        }
    }
}
