/*
 * Mutable response envelope holding a success flag, a message, a numeric code and a
 * default-constructed DataExchange payload.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class ExchangeRateNewModel(
    override var id: String = "",

    var success: Boolean = false,

    var message: String = "",

    var code: Int = 0,

    var data: DataExchange = DataExchange()
) : Model
