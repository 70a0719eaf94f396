/*
 * Response to a payment: code, success flag and message, with data holding only the resulting
 * transaction id, an empty string if absent.
 */
package com.fenrevik.customer.payServices.models

import com.google.gson.annotations.SerializedName

class PayResult {

    @SerializedName("code")
    var code: Int = 0

    @SerializedName("success")
    var success: Boolean = false

    @SerializedName("message")
    var message: String = ""

    @SerializedName("data")
    var data: Transaction = Transaction()

    class Transaction {
        @SerializedName("transaction_id")
        var transactionId: String = ""
    }

}
