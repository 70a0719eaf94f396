/*
 * Envelope that wraps code, success and message around a CheckoutTopUp under data.
 */
package com.fenrevik.customer.payServices.models

import com.google.gson.annotations.SerializedName

class CheckoutTopUpList {
    @SerializedName("code")
    var code: Int = 0

    @SerializedName("success")
    var success: Boolean = false

    @SerializedName("message")
    var message: String = ""

    @SerializedName("data")
    var data = CheckoutTopUp()
}
