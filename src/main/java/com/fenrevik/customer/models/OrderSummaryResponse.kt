/*
 * Narrows ApiResponse so its data payload is an OrderSummary.
 */
package com.fenrevik.customer.models

import com.fenrevik.customer.network.models.ApiResponse

class OrderSummaryResponse(
    override var data: OrderSummary
) :
    ApiResponse<OrderSummary>()
