/*
 * Gson-mapped response envelope with code, success and message, holding a Client under data.
 */
package com.fenrevik.customer.hugoPay.ui.model

import com.google.gson.annotations.SerializedName

class Biometrics {
    @SerializedName("code")
    var code: Int = 0

    @SerializedName("success")
    var success: Boolean = false

    @SerializedName("message")
    var message: String = ""

    @SerializedName("data")
    var data: Client = Client()

}
