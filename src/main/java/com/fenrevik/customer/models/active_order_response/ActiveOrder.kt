/*
 * Reply envelope for an active order, holding a status code, a message, a success flag and an
 * optional OrderActiveData payload, all with defaults.
 */
package com.fenrevik.customer.models.active_order_response

data class ActiveOrder(
    val code: Int? = 0,
    val data: OrderActiveData? = null,
    val message: String? = "",
    val success: Boolean = false,
)
