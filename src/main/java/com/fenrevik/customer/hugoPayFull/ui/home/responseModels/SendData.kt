/*
 * Send result payload: whether something was created, plus its id.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.responseModels

data class SendData(
    val created: Boolean,
    val id: String
)
