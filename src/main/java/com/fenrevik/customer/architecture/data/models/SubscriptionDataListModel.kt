/*
 * Splits subscriptions into active and inactive lists, each starting empty and mutable.
 */
package com.fenrevik.customer.architecture.data.models

data class SubscriptionDataListModel(
    val active : MutableList<SubscriptionDataModel> = mutableListOf(),
    val inactive : MutableList<SubscriptionDataModel> = mutableListOf()
)
