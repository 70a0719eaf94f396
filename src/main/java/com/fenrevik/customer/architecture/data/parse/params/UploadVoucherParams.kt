/*
 * Describes a voucher upload for an order; with no arguments it yields api "V1", build 0, lang
 * "es" and empty strings elsewhere.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class UploadVoucherParams(
    val countryCode: String = "",
    val orderId: String = "",
    val clientId: String = "",
    val service: String = "",
    val invoice: String = "",
    val paymentType: String = "",
    val api: String = "V1",
    val app: String = "",
    val build: Int = 0,
    val lang: String = "es"
)
