/*
 * Builds the ticket search screen's exits as actions with argument bundles.
 */
package com.fenrevik.customer.architecture.features.hugoFun.search

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.hugoFun.ArgsNavDirections
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CategoryModel

/** Actions leaving the ticket search screen. */
object SearchTicketFragmentDirections {
    /**
     * The experience id goes in under "idExp".
     */
    fun actionToTicketFragment(idExp: String): NavDirections =
        ArgsNavDirections(R.id.action_to_ticketFragment, bundleOf("idExp" to idExp))

    /**
     * The selected id and the categories go in under "id" and "categories", the two keys
     * CategoryFragmentArgs.fromBundle requires.
     */
    fun actionSearchToCategoryFragment(id: String, categories: Array<CategoryModel>): NavDirections =
        ArgsNavDirections(R.id.action_search_to_categoryFragment, bundleOf("id" to id, "categories" to categories))
}
