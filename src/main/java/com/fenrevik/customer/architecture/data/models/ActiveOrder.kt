/*
 * Holds one order record as read from JSON by Gson, mapping snake_case keys onto camelCase
 * properties through @SerializedName, and nests the tracking, partner, driver, detail and
 * cash-amount models.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, Kotlin also generates a no-argument constructor that Gson
 * can use, so keys missing from the JSON keep these defaults; Gson sets fields reflectively, so an
 * explicit JSON null can still reach a non-null property, while usdToBs alone is declared
 * nullable.
 */
data class ActiveOrder(
    var id: String = "",
    var orderNum: Long = 0L,
    @SerializedName("client_id")
    var clientId: String = "",
    @SerializedName("client_geo")
    var clientGeo: ArrayList<Double> = arrayListOf(),
    @SerializedName("client_address")
    var clientAddress: String = "",
    @SerializedName("client_name")
    var clientName: String = "",
    var status: String = "",
    var service: String = "",
    var timezone: String = "",
    @SerializedName("order_inserted_time")
    var orderInsertedTime: Int = 0,
    var queue: Boolean = false,
    @SerializedName("has_driver")
    var hasDriver: Boolean = false,
    @SerializedName("payment_type")
    var paymentType: String = "",
    @SerializedName("tracking_detail")
    var trackingDetail: ArrayList<TrackingTimeLineItem> = arrayListOf(),
    @SerializedName("partner_info")
    var partnerInfo: TrackingPartnerInfo = TrackingPartnerInfo(),
    @SerializedName("partner_accepted_time")
    var partnerAcceptedTime: Int = 0,
    @SerializedName("driver_info")
    var driverInfo: TrackingDriverInfo = TrackingDriverInfo(),
    var detail: TrackingOrderDetail = TrackingOrderDetail(),
    var linkToModifyCashAmount: LinkToModifyCashAmount = LinkToModifyCashAmount(),
    @SerializedName("usd_to_bs")
    var usdToBs: Double? = 0.0
)
