/*
 * Response wrapper carrying one Telephony in data; a missing data key leaves the empty Telephony
 * built here.
 */
package com.fenrevik.customer.payServices.models

import com.google.gson.annotations.SerializedName

class TelephonyList {
    @SerializedName("code")
    var code:Int = 0
    @SerializedName("success")
    var success:Boolean = false
    @SerializedName("message")
    var message:String = ""
    @SerializedName("data")
    var data:Telephony = Telephony()
}
