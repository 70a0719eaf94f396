/*
 * Wraps the grouped payment data in a Model response carrying success, message and code.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * Called with no arguments, it yields an unsuccessful response with code 0 and empty data.
 */
data class PaymentTypeGroupModel(
    override val id: String = "",
    val success: Boolean = false,
    val message: String = "",
    val code: Int = 0,
    val data: PaymentTypeGroupData = PaymentTypeGroupData()
) : Model
