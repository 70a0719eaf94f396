/*
 * Gson maps a list response onto three nested levels: the envelope carries code, success and
 * message, and its data holds blocks, each of which holds its own transaction rows. Every field
 * starts at zero, false, an empty string or an empty list. A key missing from the JSON therefore
 * keeps that default rather than leaving the field null.
 */
package com.fenrevik.customer.hugoPay.ui.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class TransactionList {

    @SerializedName("code")
    var code: Int = 0

    @SerializedName("success")
    var success: Boolean = false

    @SerializedName("message")
    var message: String = ""

    @SerializedName("data")
    var data: ArrayList<BlockTransactionList> = arrayListOf()

    /**
     * Groups rows under one label and section, with its own view_more flag.
     */
    class BlockTransactionList {
        @SerializedName("view_more")
        var view_more: Boolean = false

        @SerializedName("label")
        var label: String = ""

        @SerializedName("transactions")
        var transactions: ArrayList<TransactionsListDetail> = arrayListOf()

        @SerializedName("section")
        var section: String = ""
    }

    /**
     * Describes one transaction row, including hugo_id and the row's own section and view_more.
     */
    class TransactionsListDetail {
        @SerializedName("id")
        var id: Int = 0

        @SerializedName("layout")
        var layout: Int = 0

        @SerializedName("view_more")
        var view_more: Boolean = false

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

        @SerializedName("hugo_id")
        var hugo_id: String = ""

        @SerializedName("section")
        var section: String = ""
    }
}
