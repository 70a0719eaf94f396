/*
 * Banner text plus a visibility flag that can be toggled after creation.
 */
package com.fenrevik.customer.payment.models

data class Banner(
    var show: Boolean = false,
    val content: String = ""
)
