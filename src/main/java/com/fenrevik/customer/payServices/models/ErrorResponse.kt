/*
 * Gson model of the code, success flag and message fields, the same envelope as the result classes
 * but without data.
 */
package com.fenrevik.customer.payServices.models

import com.google.gson.annotations.SerializedName

class ErrorResponse {

    @SerializedName("code")
    var code: Int = 0

    @SerializedName("success")
    var success: Boolean = false

    @SerializedName("message")
    var message: String = ""

}
