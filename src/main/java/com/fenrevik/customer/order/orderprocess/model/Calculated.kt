/*
 * Parcelable calculation result. couponToApply must be supplied, while every other field is
 * nullable and defaults to zero, false or an empty message.
 */
package com.fenrevik.customer.order.orderprocess.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Calculated(
    val couponToApply: ArrayList<String>,
    val coupon_amount: Double? = 0.0,
    val delivery_cost: Double? = 0.0,
    val driver_payment: Double? = 0.0,
    val fee: Double? = 0.0,
    val message: String? = "",
    val process_percent: Double? = 0.0,
    val should_apply: Boolean? = false,
    val total: Double? = 0.0,
) :
    Parcelable
