/*
 * The reply to a temporary-code check, with the verdict in data.valid.
 */
package com.fenrevik.customer.hugoPayFull.ui.model

data class ValidateTempCodeModel(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: Data
) {
    data class Data(
        val valid: Boolean
    )
}
