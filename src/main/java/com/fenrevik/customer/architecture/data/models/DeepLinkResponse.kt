/*
 * Holds eight string fields that Gson fills from JSON keys starting with h_, each mapped to a
 * camel-case property by SerializedName.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor, and keys absent from
 * the JSON stay empty strings.
 */
data class DeepLinkResponse(
        @SerializedName("h_type")
        val type: String = "",
        @SerializedName("h_country")
        val country: String = "",
        @SerializedName("h_territory")
        val territory: String = "",
        @SerializedName("h_service")
        val service: String = "",
        @SerializedName("h_service_name")
        val serviceName: String = "",
        @SerializedName("h_service_id")
        val serviceId: String = "",
        @SerializedName("h_partner_id")
        val partnerId: String = "",
        @SerializedName("h_product_id")
        val productId: String = ""
)
