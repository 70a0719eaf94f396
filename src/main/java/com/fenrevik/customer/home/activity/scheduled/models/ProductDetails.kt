/*
 * One product in an order with quantity, price and option groups; its sku reads the uppercase JSON
 * key "SKU".
 */
package com.fenrevik.customer.home.activity.scheduled.models

import com.google.gson.annotations.SerializedName

data class ProductDetails(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("SKU")
    val sku: String = "",
    @SerializedName("qty")
    var qty: Int = 0,
    @SerializedName("price")
    var price: Double = 0.0,
    @SerializedName("options")
    var options: List<Options> = listOf()
)
