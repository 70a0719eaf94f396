/*
 * Holds subscription activation parameters; lang and app have no defaults, so callers must pass
 * them.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class ActivateSubscriptionParams(
    val userId: String = "",
    val subscription: String = "",
    val lang: String,
    val app: String
)
