/*
 * Holds one labelled section of cashback transaction records, and Gson reads viewMore from the
 * JSON key view_more.
 */
package com.fenrevik.customer.hugoPayFull.ui.cashback.network.response

import com.google.gson.annotations.SerializedName

data class CashbackDetailSectionResponse(
    val label: String = "",

    @SerializedName("view_more")
    val viewMore: Boolean = false,
    val section: String = "",
    val registers: List<CashbackTransactionResponse> = emptyList(),
)
