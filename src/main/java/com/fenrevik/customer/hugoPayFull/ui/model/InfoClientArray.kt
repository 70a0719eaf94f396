/*
 * Same envelope shape as InfoClient: data holds one Client object, not a list, starting as a new
 * Client.
 */
package com.fenrevik.customer.hugoPayFull.ui.model

import com.google.gson.annotations.SerializedName

class InfoClientArray {
    @SerializedName("code")
    var code: Int = 0

    @SerializedName("success")
    var success = false

    @SerializedName("message")
    var message = ""

    @SerializedName("data")
    var data: Client = Client()
}
