/*
 * Block-access response whose nested data gives the client id and block state.
 */
package com.fenrevik.customer.hugoPayFull.ui.model

data class BlockAccessModel(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: Data
) {
    data class Data(
        val client_id: String,
        val is_block: Boolean
    )
}
