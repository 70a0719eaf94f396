/*
 * Holds parameters keyed by shipmentId; every field defaults to an empty string or zero.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class ActiveShipmentParams(
    val shipmentId: String = "",
    val build: Int = 0,
    val app: String = "",
    val api: String = "",
    val lang: String = ""
)
