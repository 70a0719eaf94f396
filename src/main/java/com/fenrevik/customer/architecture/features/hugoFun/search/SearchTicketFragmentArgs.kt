/*
 * Reads the ticket search screen's only argument, the categories array that
 * CategoryFragmentDirections stores under "categories", from a navigation Bundle.
 */
package com.fenrevik.customer.architecture.features.hugoFun.search

import android.os.Bundle
import androidx.navigation.NavArgs
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CategoryModel

/** Arguments of the ticket search screen: the categories to filter by. */
data class SearchTicketFragmentArgs(val categories: Array<CategoryModel>) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchTicketFragmentArgs {
            bundle.classLoader = SearchTicketFragmentArgs::class.java.classLoader
            // An absent key throws IllegalArgumentException; an element that is not a
            // CategoryModel throws ClassCastException.
            val categories = requireNotNull(bundle.getParcelableArray("categories")) {
                "Required argument \"categories\" is missing"
            }.map { it as CategoryModel }.toTypedArray()
            return SearchTicketFragmentArgs(categories)
        }
    }
}
