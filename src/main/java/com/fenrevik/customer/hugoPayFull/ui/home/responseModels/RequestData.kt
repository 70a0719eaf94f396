/*
 * Pairs a created flag with an integer id and has no other fields.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.responseModels

data class RequestData(
    val created: Boolean,
    val id: Int,
)
