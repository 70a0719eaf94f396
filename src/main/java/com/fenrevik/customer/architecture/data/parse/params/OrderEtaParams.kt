/*
 * Immutable set of order ETA values, each field defaulted for named-argument construction.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class OrderEtaParams (
    val orderId: String = "",
    val api: String = "V1",
    val build: Int = 0,
    val app: String = "",
    val lang: String = ""
)
