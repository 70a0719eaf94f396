/*
 * Read-only Gson model of one product variation: identifiers, text, pricing, stock limits, media
 * lists and flags. The JSON keys _id and id fill two separate properties.
 */
package com.fenrevik.customer.models

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so there is no no-arg constructor. Gson then allocates the object
 * without running the constructor, and any key absent from the JSON leaves its property null
 * despite the non-null Kotlin type. Equality compares all eighteen properties, including both
 * lists.
 */
data class ProductVariation(
    @SerializedName("_id") val _id: String,
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("desc") val desc: String,
    @SerializedName("extra_description") val extraDescription: String,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("qty_limit") val qtyLimit: Int,
    @SerializedName("price") val price: Double,
    @SerializedName("note") val note: String,
    @SerializedName("subtotal") val subtotal: Double,
    @SerializedName("options") val options: List<String>,
    @SerializedName("img") val img: String,
    @SerializedName("gallery") val gallery: List<String>,
    @SerializedName("doc_required") val docRequired: Boolean,
    @SerializedName("category") val category: String,
    @SerializedName("sku") val sku: String,
    @SerializedName("code_type") val codeType: String,
    @SerializedName("price_variation") val priceVariation: Boolean
)
