/*
 * Immutable value holder for a user id, subscription, country code, territory id, language and
 * app.
 */
package com.fenrevik.customer.architecture.data.parse.params

/**
 * Only userId has a default, so the other five fields are required.
 */
data class SubscriptionBenefitParams(val userId:String = "",
                                     val subscription: String,
                                     val countryCode:String,
                                     val territoryId: String,
                                     val lang:String,
                                     val app:String)
