/*
 * Adds locationId to the order fields; each defaults, api to V1, others empty or zero.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class OrderSummaryParams (
    val orderId: String = "",
    val locationId: String = "",
    val api: String = "V1",
    val build: Int = 0,
    val app: String = "",
    val lang: String = ""
)
