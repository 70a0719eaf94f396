/*
 * Holds an order creation result's id, message, status and success flag; each may be null.
 */
package com.fenrevik.customer.architecture.data.models

data class CreateOrder(
    val id: String? = "",
    val message: String? = "",
    val status: String? = "",
    val success: Boolean? = false,
)
