/*
 * Generic response envelope whose payload is an untyped Gson JSON object.
 */
package com.fenrevik.customer.hugoPayFull.ui.model

import com.google.gson.JsonObject

data class BaseResponseModel(
    val success:Boolean,
    val message:String,
    val code:Int,
    val data:JsonObject
)
