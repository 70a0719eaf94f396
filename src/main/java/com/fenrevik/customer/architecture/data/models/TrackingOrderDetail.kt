/*
 * Holds order contents as Gson reads them, with products_qty and empty_detail mapped through
 * SerializedName.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

/**
 * Nothing here derives productsQty or subtotal from the products list; each keeps the value the
 * JSON held.
 */
data class TrackingOrderDetail(
    var products: ArrayList<TrackingProduct> = ArrayList(),
    var subtotal: Double = 0.0,
    @SerializedName("products_qty")
    var productsQty: Int = 0,
    @SerializedName("empty_detail")
    var emptyDetail: Boolean = false
)
