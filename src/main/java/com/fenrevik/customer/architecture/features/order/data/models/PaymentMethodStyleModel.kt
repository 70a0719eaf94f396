/*
 * Holds display settings for a payment method: icon size, the name's start margin as a dimension,
 * and its colour and text size as resource ids.
 */
package com.fenrevik.customer.architecture.features.order.data.models

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.Dimension

/**
 * Every field defaults to zero.
 */
data class PaymentMethodStyleModel(
    val iconWidth: Int = 0,
    val iconHeight: Int = 0,
    @Dimension
    val nameMarginStart: Int = 0,
    @ColorRes
    val nameColor: Int = 0,
    @DimenRes
    val nameTextSize: Int = 0
)
