/*
 * Immutable parameters keyed by orderId; both flags default to false and api to "V1".
 */
package com.fenrevik.customer.architecture.data.parse.params

data class TotalsTrackingParams(
    val orderId : String = "",
    val withCurrency : Boolean = false,
    val isYummy : Boolean = false,

    val api : String = "V1",
    val build: Int = 0,
    val app: String = "",
    val lang: String = ""
)
