/*
 * Gson-mapped record of one past ride in a history list: origin, destination, ride code, a Double
 * total, and the strings used to format that total. As with the order model, every field has a
 * default, so absent keys leave empty strings or zero.
 */
package com.fenrevik.customer.models

import com.google.gson.annotations.SerializedName

class HistoryRideModel {

    @SerializedName("id")    var id: String = ""

    @SerializedName("ride_code")    var rideCode: String = ""

    @SerializedName("client_origin")    var clientOrigin: String = ""

    @SerializedName("client_destination")    var clientDestination: String = ""

    @SerializedName("territory")    var territory: String = ""

    @SerializedName("service")    var service: String = ""

    /**
     * Here inserted_time is read as a String, unlike the Long in HistoryOrdersModel.
     */
    @SerializedName("inserted_time")    var insertedTime: String = ""

    @SerializedName("date")    var date: String = ""

    @SerializedName("group_date")    var groupDate: String = ""

    @SerializedName("type")    var type: String = ""

    @SerializedName("message")    var message: String = ""

    @SerializedName("sub_message")    var subMessage: String = ""

    @SerializedName("total")    var total: Double = 0.toDouble()

    @SerializedName("symbol")    var symbol: String = ""

    @SerializedName("dec_point")    var decPoint: String = ""

    @SerializedName("thousand_sep")    var thousandSep: String = ""

    var viewHolder: Int = 8
}
