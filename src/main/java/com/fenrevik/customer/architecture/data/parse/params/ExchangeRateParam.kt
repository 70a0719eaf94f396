/*
 * Holds lang and a snake_case country_code, both empty strings by default.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class ExchangeRateParam(
    val lang: String = "",
    val country_code: String = "",
)
