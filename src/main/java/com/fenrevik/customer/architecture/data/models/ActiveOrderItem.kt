/*
 * Holds one active order as read from JSON by Gson, with snake_case keys mapped through
 * SerializedName and the other keys matched by property name.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and Gson then leaves
 * keys missing from the JSON at these defaults rather than null.
 */
data class ActiveOrderItem (
    var symbol : String = "",

    @SerializedName("dec_point")
    var decPoint : String = "",

    @SerializedName("thousand_sep")
    var thousandSep : String = "",

    var id: String = "",

    @SerializedName("review_order")
    var reviewOrder : Boolean = false,

    var channel : String = "",

    var source : String = "",

    @SerializedName("origin_order_id")
    var originOrderId : String = "",

    var type : String = "",

    @SerializedName("order_id")
    var orderId : Long = 0,

    @SerializedName("partner_logo")
    var partnerLogo: String = "",

    var message : String = "",

    @SerializedName("sub_message")
    var subMessage : String = "",

    var subtotal : Double = 0.0,

    var territory :String = "",

    @SerializedName("delivery_type")
    var deliveryType : String = "",


    var selected : Boolean = false
)
