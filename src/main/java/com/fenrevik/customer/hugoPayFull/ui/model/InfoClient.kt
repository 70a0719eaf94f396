/*
 * Gson model of a response envelope whose data holds a single Client, starting as a new Client.
 */
package com.fenrevik.customer.hugoPayFull.ui.model

import com.google.gson.annotations.SerializedName

class InfoClient {

    @SerializedName("code")
    var code: Int = 0

    @SerializedName("success")
    var success = false

    @SerializedName("message")
    var message = ""

    @SerializedName("data")
    var data: Client = Client()
}
