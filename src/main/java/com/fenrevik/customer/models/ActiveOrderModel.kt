/*
 * Gson-mapped record of an active order, with each annotated field bound to the JSON key named in
 * its SerializedName. Keys missing from the JSON leave the defaults shown, because the no-argument
 * constructor runs first.
 */
package com.fenrevik.customer.models

import com.google.gson.annotations.SerializedName

class ActiveOrderModel {
    @SerializedName("order_id")
    var orderId: Long=0

    @SerializedName("review_order")
    var reviewOrder: Boolean=false

    @SerializedName("subtotal")
    var subTotal: Double = 0.0

    @SerializedName("id")
    var id: String = ""

    @SerializedName("type")
    var type: String = ""

    @SerializedName("partner_logo")
    var partnerLogo: String = ""

    @SerializedName("message")
    var message: String = ""

    @SerializedName("sub_message")
    var subMessage: String = ""

    @SerializedName("territory")
    var territory: String = ""

    @SerializedName("eta")
    var eta: String = ""

    @SerializedName("symbol")
    var symbol: String = ""

    @SerializedName("dec_point")
    var decPoint: String = ""

    @SerializedName("thousand_sep")
    var thounsandSep: String = ""

    @SerializedName("delivery_type")
    var deliveryType: String = ""

    // for multiple view holder types
    var sectionName: String = ""
    /**
     * Not annotated, but Gson still matches it by field name, so a JSON key named viewHolder would
     * override the default 3.
     */
    var viewHolder: Int = 3

    /**
     * Likewise filled only by a JSON key literally named isActive; it has no snake_case mapping.
     */
    var isActive = false
}
