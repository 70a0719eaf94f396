/*
 * Wraps a PIN-creation response, with data parsed as a Client record.
 */
package com.fenrevik.customer.hugoPay.ui.model

import com.google.gson.annotations.SerializedName

class CreatePin() {

    @SerializedName("code")
    var code: Int = 0

    @SerializedName("success")
    var success: Boolean = false

    @SerializedName("message")
    var message: String = ""

    /**
     * Starts as an empty Client until a response fills it.
     */
    @SerializedName("data")
    var data: Client = Client()

}
