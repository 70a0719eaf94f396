/*
 * Discount with nullable fields that default to an empty code, false and 0.0.
 */
package com.fenrevik.customer.architecture.data.models

data class Discount(
    val code: String? = "",
    val exact: Boolean? = false,
    val value: Double? = 0.0
)
