/*
 * Groups the strings for a subscription cancellation; only userId may be omitted, defaulting to
 * empty.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class CancelSubscriptionParams(
    val userId: String = "",
    val subscription: String,
    val timeZone: String,
    val lang: String,
    val app: String
)
