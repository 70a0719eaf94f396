/*
 * Wraps payment-type data with a success flag, message and code, and every field has a default, so
 * an empty instance needs no arguments.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class PaymentTypeModel (
    override val id: String = "",
    val success: Boolean = false,
    val message: String = "",
    val code: Int = 0,
    val data: PaymentTypeData = PaymentTypeData()
): Model
