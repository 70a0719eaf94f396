/*
 * Holds one active order with its client, driver, partner and tracking data; every property is
 * nullable and has a default, so an instance can be built from any subset of fields.
 */
package com.fenrevik.customer.models.active_order_response

/**
 * Defaults differ by kind: strings are empty, times are 0, lists are empty and nested objects are
 * null.
 */
data class OrderActiveData(
    val channel: String? = "",
    val client_address: String? = "",
    val client_geo: List<Double>? = arrayListOf(),
    val client_id: String? = "",
    val client_name: String? = "",
    val detail: Detail? = null,
    val driver_delivering_time: Long? = 0,
    val driver_delivered_time: Long? = 0,
    val driver_info: DriverInfo? = null,
    val has_driver: Boolean? = false,
    val order_inserted_time: Long? = 0,
    val origin_order_id: String? = "",
    val partner_accepted_time: Long? = 0,
    val partner_info: PartnerInfo? = null,
    val payment_type: String? = "",
    val service: String? = "",
    val source: String? = "",
    val status: String? = "",
    val timezone: String? = "",
    val tracking_detail: List<TrackingDetail>? = arrayListOf()
)
