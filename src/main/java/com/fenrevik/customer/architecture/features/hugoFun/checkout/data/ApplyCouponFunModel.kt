/*
 * Holds the coupon and gift state for a checkout row, exposed as a Model whose id defaults to a
 * fixed value.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.data

import androidx.databinding.ObservableBoolean
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * The three flags are ObservableBoolean vals, so data binding sees changes made through set()
 * while each reference stays the same.
 */
data class ApplyCouponFunModel(
    override val id: String = "COUPON_PROMO",
    val description: String = "",
    val isApplied: ObservableBoolean = ObservableBoolean(false),
    val descriptionGift: String = "",
    val isAppliedGift: ObservableBoolean = ObservableBoolean(false),
    val bin: ObservableBoolean = ObservableBoolean(false)
) : Model
