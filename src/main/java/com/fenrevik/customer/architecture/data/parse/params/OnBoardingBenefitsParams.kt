/*
 * Immutable value holding subscription, country, territory, language, app and api strings plus a
 * user id.
 */
package com.fenrevik.customer.architecture.data.parse.params

/**
 * Only userId has a default (empty), so every other field must be passed.
 */
data class OnBoardingBenefitsParams(
    val userId:String = "",
    val subscription: String,
    val countryCode: String,
    val territoryId: String,
    val lang: String,
    val app: String,
    val api: String,
)
