/*
 * Holds a success flag, message and numeric code, with no payload.
 */
package com.fenrevik.customer.hugoPayFull.ui.model

data class CreateAccountResponse(
    val success:Boolean,
    val message:String,
    val code:Int
)
