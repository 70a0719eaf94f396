/*
 * Gson maps the keys _id, products_qty, empty_detail and product_price onto these fields, and
 * subtotal by its own name.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing JSON key leaves an empty string or false.
 */
data class DeleteProductModel(
    @SerializedName("_id")
    val id: String = "",
    val subtotal: String = "",
    @SerializedName("products_qty")
    val productsQty: String = "",
    @SerializedName("empty_detail")
    val emptyDetail: Boolean = false,
    @SerializedName("product_price")
    val productPrice: String = ""
)
