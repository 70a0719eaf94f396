/*
 * Holds one tracking step of an active order: its label, time, statuses and selection flag.
 */
package com.fenrevik.customer.models.active_order_response

data class TrackingDetail(
    val is_selected: Boolean? = false,
    val label: String? = "",
    val order_status: List<String>? = arrayListOf(),
    val time: String? = ""
)
