/*
 * Cashback detail reply envelope with status fields and detail sections, which default to an empty
 * list.
 */
package com.fenrevik.customer.hugoPayFull.ui.cashback.network.response

data class GetCashbackDetailResponse(
    val success: Boolean = false,
    val message: String = "",
    val code: Int = 0,
    val data: List<CashbackDetailSectionResponse> = emptyList()
)
