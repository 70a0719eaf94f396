/*
 * Response wrapper shaped like ProviderList, but data holds TopUp entries; the list starts empty,
 * so a missing key yields no items.
 */
package com.fenrevik.customer.payServices.models

import com.google.gson.annotations.SerializedName

class TopUpList {
    @SerializedName("code")
    var code:Int = 0
    @SerializedName("success")
    var success:Boolean = false
    @SerializedName("message")
    var message:String = ""
    @SerializedName("data")
    var data:ArrayList<TopUp> = arrayListOf()
}
