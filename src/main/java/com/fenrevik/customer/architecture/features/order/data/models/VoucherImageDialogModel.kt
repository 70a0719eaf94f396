/*
 * Carries the voucher image URL that a dialog shows.
 */
package com.fenrevik.customer.architecture.features.order.data.models

data class VoucherImageDialogModel(
    val voucherImageUrl: String
)
