/*
 * Wraps a plan-list response with a success flag, a message, a status code and a nullable data
 * payload.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * When not supplied, code is -1 and data is an empty DataPaymentPlanModel rather than null.
 */
data class PaymentPlansResponseModel(
    override val id: String = "",
    val success: Boolean = false,
    val message: String = "",
    val code: Int = -1,
    val data: DataPaymentPlanModel? = DataPaymentPlanModel()
):Model {

}
