package com.fenrevik.customer.partner.models

import com.fenrevik.customer.network.models.ApiResponse

/**
 * Response of validate stock call
 */
class ValidateStockResponse(override var data: ValidateStockModel) :
    ApiResponse<ValidateStockModel>()
