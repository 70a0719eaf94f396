/*
 * Generic response envelope whose payload is an untyped Gson JSON array.
 */
package com.fenrevik.customer.hugoPayFull.ui.model

import com.google.gson.JsonArray

data class BaseArrayResponseModel(
    val success:Boolean,
    val message:String,
    val code:Int,
    val data:JsonArray)
