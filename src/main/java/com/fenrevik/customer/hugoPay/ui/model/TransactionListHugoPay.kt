/*
 * Holds one flat transaction row for Gson, with the same fields as
 * TransactionList.TransactionsListDetail except view_more, hugo_id and section.
 */
package com.fenrevik.customer.hugoPay.ui.model

import com.google.gson.annotations.SerializedName

class TransactionListHugoPay {

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("layout")
    var layout: Int = 0

    @SerializedName("label")
    var label: String = ""

    @SerializedName("date")
    var date: String = ""

    @SerializedName("amount")
    var amount: String = ""

    @SerializedName("logo")
    var logo: String = ""

    @SerializedName("type")
    var type: String = ""
}
