/*
 * Response envelope whose data is one Boolean instead of a nested object.
 */
package com.fenrevik.customer.hugoPayFull.ui.model

data class TerritoryIsBlocked(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: Boolean
)
