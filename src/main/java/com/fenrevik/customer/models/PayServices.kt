/*
 * Gson model for one pay-service entry. Each annotated property is filled from the JSON key named
 * in its annotation, and a key missing from the payload leaves the empty-string or zero default.
 * The amount in subTotal is kept as text next to its symbol, decimal point and thousands
 * separator.
 */
package com.fenrevik.customer.models

import com.google.gson.annotations.SerializedName

class PayServices {
    @SerializedName("inserted_time")
    var insertedTime: Long = 0
    @SerializedName("id")
    var id = ""
    @SerializedName("territory")
    var territory = ""
    @SerializedName("subtotal")
    var subTotal = ""
    @SerializedName("date")
    var date = ""
    @SerializedName("group_date")
    var groupDate = ""
    @SerializedName("logo")
    var logo = ""
    @SerializedName("type")
    var type = ""
    @SerializedName("message")
    var message = ""
    @SerializedName("sub_message")
    var subMessage = ""
    @SerializedName("symbol")
    var symbol = ""
    @SerializedName("dec_point")
    var decPoint = ""
    @SerializedName("thousand_sep")
    var thousandSep = ""

    /**
     * This property has no annotation, so Gson binds it to a key literally named viewHolder. It
     * keeps 12 whenever the JSON lacks that key.
     */
    var viewHolder = 12
}
