/*
 * Response envelope read by Gson: status code, success flag and message, with the checkout in
 * data; an absent data key leaves an empty DetailPay.
 */
package com.fenrevik.customer.payServices.models

import com.google.gson.annotations.SerializedName

class DetailPayList {

    @SerializedName("code")
    var code: Int = 0

    @SerializedName("success")
    var success: Boolean = false

    @SerializedName("message")
    var message: String = ""

    @SerializedName("data")
    var data: DetailPay = DetailPay()

}
