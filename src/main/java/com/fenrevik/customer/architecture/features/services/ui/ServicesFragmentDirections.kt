/*
 * Builds the NavDirections for the exits from the services screen. Most pair an action id with a
 * bundleOf of key-value pairs in ArgsNavDirections. The two home actions carry no arguments and
 * use ActionOnlyNavDirections.
 */
package com.fenrevik.customer.architecture.features.services.ui

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.feed.ui.FeedFragmentArgs
import com.fenrevik.customer.architecture.features.hugoFun.ArgsNavDirections

/**
 * Actions leaving the services screen. Each bundle uses the keys that the destination reads
 * (its *Args class or its arguments/extras).
 */
object ServicesFragmentDirections {
    /**
     * The feed bundle comes from FeedFragmentArgs.toBundle, so its keys are whatever that class
     * writes rather than keys listed here.
     */
    fun actionServicesFragmentToFeedNavigation(
        id: String,
        category: String,
        name: String,
        searchSize: Int,
        searchDistance: Int,
        showCategorySkeleton: Boolean
    ): NavDirections = ArgsNavDirections(
        R.id.action_servicesFragment_to_feedNavigation,
        FeedFragmentArgs(id, category, name, searchSize, searchDistance, showCategorySkeleton).toBundle()
    )

    /**
     * message may be null, and bundleOf then stores the key with a null value.
     */
    fun actionServicesFragmentToGeneralErrorFragment(message: String?): NavDirections =
        ArgsNavDirections(R.id.action_servicesFragment_to_generalErrorFragment, bundleOf("message" to message))

    /**
     * createAccount is stored under "create_account", while territoryBlocked keeps its own name as
     * its key.
     */
    fun actionServicesFragmentToOnBoardingHugoPayActivity(createAccount: Boolean, territoryBlocked: Boolean): NavDirections =
        ArgsNavDirections(
            R.id.action_servicesFragment_to_onBoardingHugoPayActivity,
            bundleOf("create_account" to createAccount, "territoryBlocked" to territoryBlocked)
        )

    fun actionServicesFragmentToShipmentActivity(comingFrom: String, needUpdateNameEmail: Boolean): NavDirections =
        ArgsNavDirections(
            R.id.action_servicesFragment_to_shipmentActivity,
            bundleOf("comingFrom" to comingFrom, "needUpdateNameEmail" to needUpdateNameEmail)
        )

    fun actionServicesFragmentToServicesCategoriesActivity(isFromService: Boolean): NavDirections =
        ArgsNavDirections(R.id.action_servicesFragment_to_servicesCategoriesActivity, bundleOf("isFromService" to isFromService))

    fun actionServicesFragmentToTopupActivity(isFromService: Boolean): NavDirections =
        ArgsNavDirections(R.id.action_servicesFragment_to_topupActivity, bundleOf("isFromService" to isFromService))

    /**
     * "idExp" is the same key that TicketFragmentArgs.fromBundle requires.
     */
    fun actionServicesFragmentToFunNavigation(receiverName: String, idExp: String): NavDirections =
        ArgsNavDirections(R.id.action_servicesFragment_to_funNavigation, bundleOf("receiverName" to receiverName, "idExp" to idExp))

    /**
     * Both Int values are stored as ints, so readers must fetch them with getInt.
     */
    fun actionServicesFragmentToNavigationMasterSearch(searchSize: Int, searchDistance: Int, fromScreen: String): NavDirections =
        ArgsNavDirections(
            R.id.action_servicesFragment_to_navigationMasterSearch,
            bundleOf("searchSize" to searchSize, "searchDistance" to searchDistance, "fromScreen" to fromScreen)
        )

    /**
     * Uses the same "subscriptionSlug" and "from" keys as the onboarding and benefits arguments.
     */
    fun actionServicesFragmentToPrimeNavigation(subscriptionSlug: String, from: String): NavDirections =
        ArgsNavDirections(R.id.action_servicesFragment_to_primeNavigation, bundleOf("subscriptionSlug" to subscriptionSlug, "from" to from))

    fun validationFragment(fromHome: Boolean): NavDirections =
        ArgsNavDirections(R.id.validationFragment, bundleOf("fromHome" to fromHome))

    /**
     * ActionOnlyNavDirections supplies an empty Bundle as its arguments.
     */
    fun actionServicesFragmentToHomeHugoPayFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_servicesFragment_to_homeHugoPayFragment)

    fun actionServicesFragmentToHomePayFullFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_servicesFragment_to_homePayFullFragment)
}
