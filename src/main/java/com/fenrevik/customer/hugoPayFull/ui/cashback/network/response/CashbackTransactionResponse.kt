/*
 * Holds one cashback transaction as Gson reads it; JSON key amount_label fills amountLabel, and
 * absent keys keep defaults.
 */
package com.fenrevik.customer.hugoPayFull.ui.cashback.network.response

import com.google.gson.annotations.SerializedName

data class CashbackTransactionResponse(
    val id: Int = 0,

    val label: String = "",

    val amount: Double = 0.0,

    @SerializedName("amount_label")
    val amountLabel: String = "",

    val date: String = "",

    val logo: String = ""
)
