/*
 * Same shape as InfoClient: data holds one Client object, not a list.
 */
package com.fenrevik.customer.hugoPay.ui.model

import com.google.gson.annotations.SerializedName

class InfoClientArray {
    @SerializedName("code")
    var code: Int = 0

    @SerializedName("success")
    var success: Boolean = false

    @SerializedName("message")
    var message: String = ""

    @SerializedName("data")
    var data: Client = Client()
}
