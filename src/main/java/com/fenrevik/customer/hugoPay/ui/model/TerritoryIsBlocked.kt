/*
 * Immutable response holder whose single Data carries two separate flags: has_been_enabled and
 * enabled.
 */
package com.fenrevik.customer.hugoPay.ui.model

data class TerritoryIsBlocked(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: Data
){
    data class Data(
        val has_been_enabled: Boolean,
        val enabled: Boolean
    )
}
