/*
 * Wraps a ScheduleTimeState as the data payload of the shared ApiResponse type.
 */
package com.fenrevik.customer.order.orderprocess.activity.models

import com.fenrevik.customer.network.models.ApiResponse

class ScheduleTimeStateResponse(
    override var data: ScheduleTimeState
) : ApiResponse<ScheduleTimeState>()
