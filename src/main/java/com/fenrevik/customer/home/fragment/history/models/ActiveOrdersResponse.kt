/*
 * Wraps the active-orders payload as the typed data of an ApiResponse.
 */
package com.fenrevik.customer.home.fragment.history.models

import com.fenrevik.customer.network.models.ApiResponse

class ActiveOrdersResponse(override var data: ActiveOrdersResponseData): ApiResponse<ActiveOrdersResponseData>()
