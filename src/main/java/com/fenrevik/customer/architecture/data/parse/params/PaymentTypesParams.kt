/*
 * Bundles fourteen values into an immutable data class where every parameter has a default, so
 * callers can use named arguments to set only the fields that differ.
 */
package com.fenrevik.customer.architecture.data.parse.params

/**
 * api and paymentTypesVersion default to V1, lang to es, build to 0, both flags to false and the
 * other strings to empty; equality and copy cover all fourteen fields.
 */
data class PaymentTypesParams(val clientId: String = "",
                              val territoryId: String = "",
                              val profileId: String = "",
                              val country: String = "",
                              val isDigital: Boolean = false,
                              val partnerId: String = "",
                              val service: String = "",
                              val deliveryType: String = "",
                              val api: String = "V1",
                              val build: Int = 0,
                              val app: String = "",
                              val lang: String = "es",
                              val externelDelivery: Boolean = false,
                              val paymentTypesVersion: String = "V1"){}
