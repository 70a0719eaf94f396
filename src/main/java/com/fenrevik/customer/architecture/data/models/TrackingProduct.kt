/*
 * Holds one product entry that Gson reads from JSON; every field defaults to an empty string or
 * zero.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

/**
 * Two fields take snake_case JSON keys, and qtyLimit stays a String while quantity is an Int.
 */
data class TrackingProduct(
    var id: String = "",
    var name: String = "",
    var desc: String = "",
    @SerializedName("extra_description")
    var extraDescription: String = "",
    var quantity: Int = 0,
    @SerializedName("qty_limit")
    var qtyLimit: String = "",
    var price: Double = 0.0,
    var note: String = "",
    var subtotal: Double = 0.0,
    var img: String = ""
)
