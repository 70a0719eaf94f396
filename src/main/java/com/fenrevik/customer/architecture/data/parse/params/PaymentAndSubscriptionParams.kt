/*
 * Immutable value holder that groups the fields of a payment and subscription request.
 */
package com.fenrevik.customer.architecture.data.parse.params

/**
 * Six fields have no default and must always be passed; the rest default to an empty string, false
 * or null.
 */
data class PaymentAndSubscriptionParams(
    val userId: String = "",
    val cardId: String = "",
    val subscription: String,
    val countryCode: String,
    val subscriptionType: String,
    val timeZone: String,
    val lang: String,
    val app: String,
    val integration: String = "",
    val isPromotion: Boolean = false,
    val metaData: UserVisaInfo? = null
)
