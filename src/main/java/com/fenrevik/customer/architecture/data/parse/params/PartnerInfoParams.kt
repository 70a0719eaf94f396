/*
 * Data class of nine fields, each with a default, so it can be built with none given.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class PartnerInfoParams(
    val territoryId: String = "",
    val partnerId: String = "",
    val service: String = "",
    val profileId: String = "",
    val clientGeo: String = "",
    val api: String = "V1",
    val app: String = "",
    val build: Int = 0,
    val lang: String = ""
)
