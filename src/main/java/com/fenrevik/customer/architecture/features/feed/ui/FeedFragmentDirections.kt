/*
 * Builds the feed's exits. Each function returns a NavDirections holding an action id from the
 * navigation resources; only the master search action carries a Bundle of arguments.
 */
package com.fenrevik.customer.architecture.features.feed.ui

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.hugoFun.ArgsNavDirections

/** Actions leaving the feed (Safe Args form); the master search reads the arguments named here. */
object FeedFragmentDirections {
    /**
     * bundleOf stores the two sizes as Ints and the two labels as Strings under these keys, so the
     * receiver must read each key with the same name and type.
     */
    fun actionFeedFragmentToNavigationMasterSearch(
        searchSize: Int,
        searchDistance: Int,
        fromScreen: String,
        category: String
    ): NavDirections = ArgsNavDirections(
        R.id.action_feedFragment_to_navigation_master_search,
        bundleOf(
            "searchSize" to searchSize,
            "searchDistance" to searchDistance,
            "fromScreen" to fromScreen,
            "category" to category
        )
    )

    fun actionFeedFragmentToOrderSummaryActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_feedFragment_to_orderSummaryActivity)

    fun actionFeedFragmentToTrackingNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_feedFragment_to_tracking_navigation)
}
