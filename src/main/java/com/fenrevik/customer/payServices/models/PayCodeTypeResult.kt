/*
 * Response envelope: code, success flag and message, with one PayCodeType in data, empty when the
 * key is absent.
 */
package com.fenrevik.customer.payServices.models

import com.google.gson.annotations.SerializedName

class PayCodeTypeResult {

    @SerializedName("code")
    var code: Int = 0

    @SerializedName("success")
    var success: Boolean = false

    @SerializedName("message")
    var message: String = ""

    @SerializedName("data")
    var data: PayCodeType = PayCodeType()

}
