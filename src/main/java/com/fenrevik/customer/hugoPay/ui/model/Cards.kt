/*
 * Gson model of a card-list response: the code, success flag and message come with a card list
 * that starts empty rather than null. The nested Card has more fields than the top-level Card
 * model, including holder, auth status, timestamps and availability, and every field is a var that
 * callers can change.
 */
package com.fenrevik.customer.hugoPay.ui.model

import com.google.gson.annotations.SerializedName

class Cards {

    @SerializedName("code")
     var code: Int = 0

    @SerializedName("success")
    var success: Boolean = false

    @SerializedName("message")
    var message: String = ""

    @SerializedName("data")
    var data: ArrayList<Card> = ArrayList()

    class Card {
        @SerializedName("blocked")
       var blocked: Boolean = false

        @SerializedName("enabled")
         var enabled: Boolean = false

        // Has no @SerializedName, so Gson fills it only from a key spelled exactly isEdit;
        // otherwise it stays false.
        var isEdit: Boolean = false

        @SerializedName("is_default")
         var is_default: Boolean = false

        var time_remaining: Int = 0

        @SerializedName("id")
        var id: String = ""

        @SerializedName("card_name")
        var card_name: String = ""

        @SerializedName("card_holder")
        var card_holder: String = ""

        @SerializedName("card_identifier_name")
        var card_identifier_name: String = ""

        @SerializedName("auth_status")
        var auth_status: String = ""

        @SerializedName("card_color")
        var card_color: String = ""

        @SerializedName("cc_start")
        var cc_start: String = ""

        @SerializedName("cc_end")
        var cc_end: String = ""

        @SerializedName("cc_brand")
        var cc_brand: String = ""

        @SerializedName("created_at")
        var created_at: String = ""

        @SerializedName("updated_at")
        var updated_at: String = ""

        @SerializedName("available_time")
        var available_time: String = ""

        // Starts true, unlike the other Boolean flags here, and only a JSON key named available
        // changes it.
        var available: Boolean = true
    }

}
