/*
 * Gson-mapped record of one past order in a history list, with each field bound to its JSON key
 * through @SerializedName. Every property has a default and the class has a no-argument
 * constructor, so keys missing from the response keep empty strings or zeros rather than nulls.
 * Amounts arrive as Doubles, with the currency symbol and separator strings alongside.
 */
package com.fenrevik.customer.models

import com.google.gson.annotations.SerializedName

class HistoryOrdersModel {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("type")
    var type: String = ""

    @SerializedName("order_id_value")
    var orderIdValue: String = ""

    @SerializedName("order_id")    var orderId: String = ""

    @SerializedName("partner_id")    var partnerId: String = ""

    @SerializedName("partner_name")    var partnerName: String = ""

    @SerializedName("territory")    var territory: String = ""

    @SerializedName("service")    var service: String = ""

    @SerializedName("partner_logo")    var partnerLogo: String = ""

    @SerializedName("message")    var message: String = ""

    @SerializedName("sub_message")    var subMessage: String = ""

    @SerializedName("date")    var date: String = ""

    @SerializedName("inserted_time")    var insertedTime: Long = 0

    @SerializedName("group_date")    var groupDate: String = ""

    @SerializedName("subtotal")    var subTotal: Double = 0.toDouble()

    @SerializedName("total")    var total: Double = 0.toDouble()

    @SerializedName("symbol")    var symbol: String = ""

    @SerializedName("dec_point")    var decPoint: String = ""

    @SerializedName("thousand_sep")    var thousandSep: String = ""

    /**
     * This is the only nullable field here, and it stays null when the key is absent.
     */
    @SerializedName("project")    var project: String? = null

    @SerializedName("client_range")    var clientRange: Double = 0.toDouble()

    @SerializedName("delivery_type")
    var deliveryType: String = ""

    @SerializedName("location_name")
    var locationName: String = ""

    @SerializedName("location_address")
    var locationAddress: String = ""

    /**
     * Not bound to a response key by annotation, so it is set in code and defaults to 4.
     */
    var viewHolder: Int = 4
}
