/*
 * Gson maps a transaction-list reply onto this shape: a status code, a success flag and a message,
 * then data as labelled blocks that each hold their own rows. Absent JSON fields keep these empty
 * or zero defaults.
 */
package com.fenrevik.customer.hugoPayFull.ui.model

import com.google.gson.annotations.SerializedName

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
     * One labelled group. Its label applies to every row in its transactions list.
     */
    class BlockTransactionList {
        @SerializedName("label")
        var label: String = ""

        @SerializedName("transactions")
        var transactions: ArrayList<TransactionsListDetail> = arrayListOf()
    }

    class TransactionsListDetail {
        @SerializedName("id")
        var id: Int = 0

        @SerializedName("layout")
        var layout: Int = 0

        @SerializedName("label")
        var label: String = ""

        @SerializedName("date")
        var date: String = ""

        /**
         * The amount and the date stay as raw strings. Nothing here parses them.
         */
        @SerializedName("amount")
        var amount: String = ""

        @SerializedName("logo")
        var logo: String = ""

        @SerializedName("type")
        var type: String = ""

        @SerializedName("hugo_id")
        var hugo_id: String = ""
    }
}
