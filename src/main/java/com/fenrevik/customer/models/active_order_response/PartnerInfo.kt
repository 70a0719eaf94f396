/*
 * Holds the partner and location details attached to an active order; each property is a nullable
 * String or coordinate list that defaults to empty.
 */
package com.fenrevik.customer.models.active_order_response

data class PartnerInfo(
    val location_address: String? = "",
    val location_geo: List<Double>? = arrayListOf(),
    val location_id: String? = "",
    val location_name: String? = "",
    val location_phone: String? = "",
    val partner_id: String? = "",
    val partner_logo: String? = "",
    val partner_logo_url: String? = "",
    val partner_name: String? = ""
)
