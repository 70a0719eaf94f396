/*
 * Response envelope whose data stays a raw JsonObject for callers to parse further.
 */
package com.fenrevik.customer.hugoPayFull.ui.qrPay.responseModels

import com.google.gson.JsonObject

data class BaseQRResponse (
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: JsonObject)
