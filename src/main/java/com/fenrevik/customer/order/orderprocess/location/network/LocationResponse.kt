/*
 * Wraps a list of Location values as the typed data payload of an ApiResponse.
 */
package com.fenrevik.customer.order.orderprocess.location.network

import com.fenrevik.customer.network.models.ApiResponse
import com.fenrevik.customer.order.orderprocess.location.models.Location

class LocationResponse(override var data: List<Location>) :
    ApiResponse<List<Location>>()
