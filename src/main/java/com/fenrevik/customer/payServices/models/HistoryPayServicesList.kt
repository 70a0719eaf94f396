/*
 * Response envelope: code, success flag and message, with one HistoryPayService record in data
 * rather than a list.
 */
package com.fenrevik.customer.payServices.models

import com.google.gson.annotations.SerializedName

class HistoryPayServicesList {

    @SerializedName("code")
    var code: Int = 0

    @SerializedName("success")
    var success: Boolean = false

    @SerializedName("message")
    var message: String = ""

    @SerializedName("data")
    var data: HistoryPayService = HistoryPayService()

}
