/*
 * Response wrapper whose data holds the provider list; a missing data key leaves an empty list
 * rather than null.
 */
package com.fenrevik.customer.payServices.models

import com.google.gson.annotations.SerializedName

class ProviderList {
    @SerializedName("code")
    var code:Int = 0
    @SerializedName("success")
    var success:Boolean = false
    @SerializedName("message")
    var message:String = ""
    @SerializedName("data")
    var data:ArrayList<Provider> = arrayListOf()
}
