/*
 * Gson-mapped response carrying a status code, success flag and message, with its data mapped into
 * a Client that starts as a fresh instance.
 */
package com.fenrevik.customer.hugoPayFull.ui.model

import com.google.gson.annotations.SerializedName

class CreatePin {

    @SerializedName("code")
    var code: Int = 0

    @SerializedName("success")
    var success: Boolean = false

    @SerializedName("message")
    var message: String = ""

    @SerializedName("data")
    var data: Client = Client()

}
