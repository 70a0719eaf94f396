/*
 * Holds lookup parameters for a single order; every field defaults to empty, zero or false.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class ActiveOrderParams(
    val orderId: String = "",
    val build: Int = 0,
    val app: String = "",
    val isYummy: Boolean = false,
    val api: String = "",
    val lang: String = ""
)
