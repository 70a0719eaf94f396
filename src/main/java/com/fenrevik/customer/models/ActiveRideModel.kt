/*
 * Gson-mapped record of an active ride. Unlike the order record, it also carries a total and
 * client origin and destination strings, and its untyped fields take their types from their
 * defaults.
 */
package com.fenrevik.customer.models

import com.google.gson.annotations.SerializedName

class ActiveRideModel {
    @SerializedName("order_id")
    var orderId: Long = 0

    /**
     * Inferred as Boolean from false, just as subTotal and total are inferred as Double from 0.0.
     */
    @SerializedName("review_order")
    var reviewOrder = false

    @SerializedName("subtotal")
    var subTotal=0.0

    @SerializedName("total")
    var total=0.0

    @SerializedName("id")
    var id: String=""

    @SerializedName("type")
    var type: String=""

    @SerializedName("message")
    var message:String = ""

    @SerializedName("sub_message")
    var subMessage: String = ""

    @SerializedName("territory")
    var territory: String=""

    @SerializedName("eta")
    var eta: String=""

    @SerializedName("client_origin")
    var clientOrigin: String=""

    @SerializedName("client_destination")
    var clientDestination: String=""

    @SerializedName("symbol")
    var symbol: String=""

    @SerializedName("dec_point")
    var decPoint: String=""

    @SerializedName("thousand_sep")
    var thounsandSep: String=""

    // for multiple view holder types
    var viewHolder = 5
}
