/*
 * Summary of an order's products, with the list, its quantity and its subtotal, each defaulting to
 * empty or zero.
 */
package com.fenrevik.customer.models.active_order_response

data class Detail(
    val empty_detail: Boolean? = false,
    val products: MutableList<Product?>? = arrayListOf(),
    val products_qty: Int? = 0,
    val subtotal: Double? = 0.0
)
