/*
 * Carries a subscription card update; only subscription, lang and app must be passed.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class UpdateSubscriptionCardParams(
    val userId: String = "",
    val cardId: String = "",
    val subscription: String,
    val lang: String,
    val app: String,
)
