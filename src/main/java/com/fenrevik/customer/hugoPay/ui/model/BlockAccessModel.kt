/*
 * Block request response: envelope fields plus client id and block flag.
 */
package com.fenrevik.customer.hugoPay.ui.model

data class BlockAccessModel(val success: Boolean, val message: String, val code: Int, val data: Data) {
    data class Data(val client_id: String, val is_block: Boolean)
}
