/*
 * Wraps a reply that lists a user's subscriptions, along with a success flag, message and status
 * code.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * data is nullable but starts as an empty SubscriptionDataListModel rather than null.
 */
data class UserSubscriptionsResponseModel(
    override val id: String = "",
    val success: Boolean = false,
    val message: String = "",
    val code: Int = -1,
    val data: SubscriptionDataListModel? = SubscriptionDataListModel()
) : Model
