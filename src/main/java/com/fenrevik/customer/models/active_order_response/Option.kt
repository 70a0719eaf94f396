/*
 * A selectable choice with a checked flag, an id, a name and a price, all with defaults.
 */
package com.fenrevik.customer.models.active_order_response

data class Option(
    val checked: Boolean? = false,
    val id: String? = "",
    val name: String? = "",
    val price: Double? = 0.0
)
