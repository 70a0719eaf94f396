/*
 * Response envelope for account payments: status fields around a PaymentsData payload.
 */
package com.fenrevik.customer.architecture.data.models

data class PaymentsAccountModel(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: PaymentsData
)
