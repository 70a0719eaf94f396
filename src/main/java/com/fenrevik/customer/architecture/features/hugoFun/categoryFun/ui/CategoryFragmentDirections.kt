/*
 * Builds the category screen's exits: to a ticket by experience id, to search with every category,
 * and to history with no arguments.
 */
package com.fenrevik.customer.architecture.features.hugoFun.categoryFun.ui

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.hugoFun.ArgsNavDirections
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CategoryModel

/** Actions leaving the category screen. */
object CategoryFragmentDirections {
    fun actionCategoryToTicketFragment(idExp: String): NavDirections =
        ArgsNavDirections(R.id.action_category_to_ticketFragment, bundleOf("idExp" to idExp))

    /**
     * bundleOf stores an array of a Parcelable type as a parcelable array under "categories", the
     * key SearchTicketFragmentArgs.fromBundle requires.
     */
    fun actionCategoryFragmentToSearchFragment(categories: Array<CategoryModel>): NavDirections =
        ArgsNavDirections(R.id.action_categoryFragment_to_searchFragment, bundleOf("categories" to categories))

    fun actionCategoryToHistoryFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_category_to_historyFragment)
}
