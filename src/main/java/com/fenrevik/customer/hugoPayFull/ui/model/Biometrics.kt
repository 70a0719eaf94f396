/*
 * Gson-mapped biometrics response; fields keep these defaults when keys are missing from the JSON.
 */
package com.fenrevik.customer.hugoPayFull.ui.model

import com.google.gson.annotations.SerializedName

class Biometrics {

    @SerializedName("code")
    var code:Int=0

    @SerializedName("success")
    var success:Boolean=false

    @SerializedName("message")
    var message:String=""

    @SerializedName("data")
    var data:Client=Client()
}
