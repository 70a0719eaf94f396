/*
 * Gson model of a response envelope with code, success flag and message, whose data is a list of
 * labels each holding text, type and image strings.
 */
package com.fenrevik.customer.hugoPayFull.ui.model

import com.google.gson.annotations.SerializedName

class HomeLabels {


    @SerializedName("code")
    var code: Int = 0

    @SerializedName("success")
    var success = false

    @SerializedName("message")
    var message = ""

    @SerializedName("data")
    var data: ArrayList<Labels> = arrayListOf()

    class Labels{

        // Filled from the JSON key "text", not "title".
        @SerializedName("text")
        var title:String=""

        @SerializedName("type")
        var type:String=""

        @SerializedName("image")
        var image:String=""
    }
}
