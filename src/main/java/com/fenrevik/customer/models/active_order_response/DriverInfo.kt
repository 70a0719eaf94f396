/*
 * Driver details for an active order, where every nullable field defaults to an empty string or an
 * empty list.
 */
package com.fenrevik.customer.models.active_order_response

data class DriverInfo(
    val driver_geo: MutableList<Double>? = arrayListOf(),
    val driver_hugo_id: String? = "",
    val driver_id: String? = "",
    val driver_image: String? = "",
    val driver_image_url: String? = "",
    val license_plate: String? = "",
    val name: String? = "",
    val phone: String? = "",
    val profile_id: String? = ""
)
