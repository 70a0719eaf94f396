/*
 * Carries the result of a stock check.
 */
package com.fenrevik.customer.partner.models

import com.google.gson.annotations.SerializedName

/**
 * isAvailable reads the stock_available key, while stock uses its own property name.
 */
data class ValidateStockModel(
    @SerializedName("stock_available")
    var isAvailable: Boolean = false,
    var stock: Int = 0
)
