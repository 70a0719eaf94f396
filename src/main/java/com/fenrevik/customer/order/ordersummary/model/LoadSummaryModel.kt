/*
 * Holds a success flag plus a second flag that defaults to false when omitted.
 */
package com.fenrevik.customer.order.ordersummary.model

class LoadSummaryModel(
    val success: Boolean,
    val hasProductsWithValidationStock: Boolean = false
)
