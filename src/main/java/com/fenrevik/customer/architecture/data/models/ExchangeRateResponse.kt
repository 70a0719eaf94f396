/*
 * Read-only response envelope that wraps one ExchangeRateModel, with code defaulting to -1 instead
 * of the zero used by ExchangeRateNewModel.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class ExchangeRateResponse(
    override val id: String = "",

    val success: Boolean = false,

    val message: String = "",

    val code: Int = -1,

    val data: ExchangeRateModel = ExchangeRateModel()
) : Model
