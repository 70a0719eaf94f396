/*
 * Types the shared ApiResponse envelope so its data field holds ScheduleOrderData.
 */
package com.fenrevik.customer.home.activity.scheduled.models

import com.fenrevik.customer.network.models.ApiResponse

class ScheduleOrderResponse(override var data: ScheduleOrderData) :
    ApiResponse<ScheduleOrderData>()
