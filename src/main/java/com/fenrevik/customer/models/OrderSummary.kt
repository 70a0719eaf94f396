/*
 * Gson-mapped order summary holding the subtotal, product count, location ids and product lists,
 * each read from its annotated JSON key.
 */
package com.fenrevik.customer.models

import com.google.gson.annotations.SerializedName

data class OrderSummary(
    @SerializedName("initial_delivery_type") val initialDeliveryType: InitialDeliveryType?,
    @SerializedName("subtotal") val subtotal: Double,
    @SerializedName("products_qty") val products_qty: Int,
    @SerializedName("empty_detail") val empty_detail: Boolean,
    @SerializedName("location_id") val location_id: String,
    @SerializedName("products") val products: List<ProductModel>,
    @SerializedName("previous_location_id") val previous_location_id: String,
    @SerializedName("product_variation") val productVariation: List<ProductVariation>
)
