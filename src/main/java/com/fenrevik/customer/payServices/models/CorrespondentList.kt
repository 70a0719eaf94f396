/*
 * Response envelope with code, success and message, carrying CorrespondentData under data.
 */
package com.fenrevik.customer.payServices.models

import com.google.gson.annotations.SerializedName

class CorrespondentList {
    @SerializedName("code")
    var code: Int = 0

    @SerializedName("success")
    var success: Boolean = false

    @SerializedName("message")
    var message: String = ""

    @SerializedName("data")
    var data = CorrespondentData()
}
