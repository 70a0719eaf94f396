/*
 * Wraps one Double amount defaulting to 0.0, separate from the singular ExchangeRateParam.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class ExchangeRateParams(
    val amount: Double = 0.0
)
