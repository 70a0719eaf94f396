/*
 * Response envelope whose data carries the list of available delivery types.
 */
package com.fenrevik.customer.order.orderprocess.activity.models

import com.fenrevik.customer.network.models.ApiResponse

class DeliveryTypesResponse(override var data: DeliveryTypesResponseData) : ApiResponse<DeliveryTypesResponseData>()
