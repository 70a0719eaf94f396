/*
 * Models a home labels response whose data list holds entries of text, type and image strings.
 */
package com.fenrevik.customer.hugoPay.ui.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class HomeLabels {
    @SerializedName("code")
    var code: Int = 0

    @SerializedName("success")
    var success: Boolean = false

    @SerializedName("message")
    var message: String = ""

    @SerializedName("data")
    var data: ArrayList<Labels> = ArrayList()

    class Labels {
        // Bound to the JSON key "text", so the property name and key differ.
        @SerializedName("text")
        var title: String = ""

        @SerializedName("type")
        var type: String = ""

        @SerializedName("image")
        var image: String = ""

    }
}
