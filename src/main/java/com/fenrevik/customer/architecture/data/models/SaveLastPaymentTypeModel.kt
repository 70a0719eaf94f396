/*
 * Carries the success flag, message and code returned when saving the last payment type.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class SaveLastPaymentTypeModel(
    override val id: String = "",
    val success: Boolean = false,
    val message: String = "",
    val code: Int = 0
) : Model
