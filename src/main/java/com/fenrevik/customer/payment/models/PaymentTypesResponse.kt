/*
 * Typed API response whose non-null data is the payment types payload, required at construction.
 */
package com.fenrevik.customer.payment.models

import com.fenrevik.customer.network.models.ApiResponse

class PaymentTypesResponse(data: PaymentTypeResponseData) : ApiResponse<PaymentTypeResponseData>() {
    override var data: PaymentTypeResponseData = data
}
