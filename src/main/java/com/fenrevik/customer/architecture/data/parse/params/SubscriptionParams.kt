/*
 * Immutable holder of user id, country code, language, app and api strings; only userId defaults,
 * to the empty string.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class SubscriptionParams(val userId:String = "",
                              val countryCode: String,
                              val lang: String,
                              val app: String,
                              val api:String)
