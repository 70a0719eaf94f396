/*
 * Holds coupon state with an id defaulting to the fixed key COUPON_PROMO, while isApplied and bin
 * are mutable ObservableBoolean holders that copy() shares.
 */
package com.fenrevik.customer.architecture.features.order.data.models

import androidx.databinding.ObservableBoolean
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class ApplyCouponModel(
    override val id: String = "COUPON_PROMO",
    val description: String = "",
    val isApplied: ObservableBoolean = ObservableBoolean(false),
    val bin: ObservableBoolean = ObservableBoolean(false)
) : Model
