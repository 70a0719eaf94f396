/*
 * Response envelope: success flag, message and code around one RequestDetailData.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.responseModels

data class RequestDetailModel(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: RequestDetailData
)
