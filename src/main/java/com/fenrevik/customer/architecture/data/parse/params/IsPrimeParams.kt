/*
 * Groups request values; lang, app and api have no defaults, so callers must pass them.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class IsPrimeParams(
        val userId: String = "",
        val countryCode: String = "",
        val lang: String,
        val app: String,
        val api: String
)
