/*
 * Carries payment instructions, type, currency symbol and total for a voucher upload dialog, all
 * as strings.
 */
package com.fenrevik.customer.architecture.features.order.data.models

data class UploadVoucherDialogModel(
    val instructionsTitle: String,
    val paymentType: String,
    val instructionsContent: String,
    val symbol: String,
    val total: String
)
