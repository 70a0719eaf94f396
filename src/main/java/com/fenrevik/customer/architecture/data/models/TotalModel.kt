/*
 * Holds an order's price breakdown as read from JSON by Gson. Amounts stay strings, and
 * SerializedName maps the snake_case keys, such as coupons_to_assign into coupons. The class
 * implements Model through its id.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. A key missing
 * from the JSON then leaves an empty string, an empty list or false.
 */
data class TotalModel(
    override val id: String = "",
    val subtotal: String = "",
    val fee: String = "",
    @SerializedName("delivery_cost")
    val deliveryCost: String = "",
    @SerializedName("driver_payment")
    val driverPayment: String = "",
    @SerializedName("service_percentage")
    val servicePercentage: String = "",
    @SerializedName("dynamic_rate")
    val dynamicRate: String = "",
    @SerializedName("coupon_amount")
    val couponAmount: String = "",
    val total: String = "",
    @SerializedName("coupons_to_assign")
    val coupons: List<String> = emptyList(),
    @SerializedName("coupon_applied")
    val couponApplied: Boolean = false,
    @SerializedName("coupon_to_applied_info")
    val couponAppliedInfo: List<CouponModel> = arrayListOf(),
    @SerializedName("total_points_discount")
    val totalPointsDiscount: String = "",
    @SerializedName("delivery_iva")
    val deliveryIva: String = ""
    ): Model
