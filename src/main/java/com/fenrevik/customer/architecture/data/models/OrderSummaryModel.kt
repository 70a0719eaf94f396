/*
 * Wraps an order summary response; every field has a default, so an empty instance needs no
 * arguments.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class OrderSummaryModel(
    override val id: String = "",
    var success: Boolean = false,
    var message: String = "",
    var code: Int = 0,
    var data: OrderSummaryData = OrderSummaryData()
) : Model
