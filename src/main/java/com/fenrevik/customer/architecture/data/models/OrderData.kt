/*
 * Holds one order's ids, status, minimum order value, partner, service and territory, plus flags
 * for digital orders, zone mode and a required similar-products check.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

data class OrderData(
    @SerializedName("_id")
    var id: String = "",
    @SerializedName("order_status")
    var orderStatus: String = "",
    @SerializedName("min_order")
    var minOrder: Double = 0.0,
    @SerializedName("order_id")
    var orderId: Long = 0,
    var partnerId: String = "",
    @SerializedName("partner_name")
    var partnerName: String = "",
    @SerializedName("is_digital")
    var isDigital: Boolean = false,
    @SerializedName("is_zone_mode")
    var isZoneMode: Boolean = false,
    var service: String = "",
    @SerializedName("service_id")
    var serviceId: String = "",
    var territory: String = "",
    @SerializedName("territory_name")
    var territoryName: String = "",
    @SerializedName("require_similar_products_check")
    var requireSimilarProductsCheck: Boolean = false
)
