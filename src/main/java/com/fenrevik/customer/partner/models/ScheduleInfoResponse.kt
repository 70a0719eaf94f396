/*
 * Makes ScheduleInfo the typed payload of an ApiResponse.
 */
package com.fenrevik.customer.partner.models

import com.fenrevik.customer.network.models.ApiResponse

/**
 * The data override is set through the constructor.
 */
class ScheduleInfoResponse(override var data: ScheduleInfo) : ApiResponse<ScheduleInfo>()
