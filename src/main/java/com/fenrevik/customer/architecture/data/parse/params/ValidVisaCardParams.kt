/*
 * Wraps one Subscription, which defaults to Subscription() when none is passed.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class ValidVisaCardParams(
    val subscription: Subscription = Subscription()
)
