/*
 * Holds product-information request parameters in an immutable data class of strings plus an
 * integer build.
 */
package com.fenrevik.customer.architecture.data.parse.params

/**
 * Every field defaults to empty or zero, except api, which defaults to V1.
 */
data class ProductInfoParams(
    val territoryId: String = "",
    val partnerId: String = "",
    val productId: String = "",
    val service: String = "",
    val taxonomy: String = "",
    val profileId: String = "",
    val clientGeo: String = "",
    val api: String = "V1",
    val app: String = "",
    val build: Int = 0,
    val lang: String = ""
)
