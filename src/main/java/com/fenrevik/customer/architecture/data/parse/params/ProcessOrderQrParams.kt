/*
 * Holds a qr_id and a lang string, both defaulting to empty.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class ProcessOrderQrParams(
    val qr_id: String = "",
    val lang: String = ""
)
