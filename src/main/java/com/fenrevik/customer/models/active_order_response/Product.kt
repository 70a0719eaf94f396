/*
 * Describes one product within an active order: its identity, pricing, quantity, options and
 * images, kept as plain data.
 */
package com.fenrevik.customer.models.active_order_response

/**
 * Every property is nullable but defaults to empty text, an empty list, false or zero.
 */
data class Product(
    val _id: String? = "",
    val category: String? = "",
    val code_type: String? = "",
    val desc: String? = "",
    val doc_required: Boolean? = false,
    val extra_description: String? = "",
    val gallery: List<String>? = arrayListOf(),
    val id: String? = "",
    val img: String? = "",
    val name: String? = "",
    val note: String? = "",
    val options: List<Option>? = arrayListOf(),
    val price: Double? = 0.0,
    val qty_limit: Int? = 0,
    val quantity: Int? = 0,
    val sku: String? = "",
    val subtotal: Double? = 0.0
)
