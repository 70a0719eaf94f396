/*
 * Wraps a card-list response: a status code, success flag and message, plus a data list of nested
 * Card entries that Gson fills from a JSON array.
 */
package com.fenrevik.customer.hugoPayFull.ui.model

import com.google.gson.annotations.SerializedName

class Cards {
    @SerializedName("code")
    var code: Int = 0

    @SerializedName("success")
    var success: Boolean = false

    @SerializedName("message")
    var message: String = ""

    /**
     * Starts as an empty list, so a response without a data key yields no cards.
     */
    @SerializedName("data")
    var data: ArrayList<Card> = ArrayList<Card>()

    /**
     * This nested Card is separate from the Parcelable model Card: it keeps snake_case names, adds
     * timestamps and available_time, and defaults is_default to false.
     */
    class Card {
        @SerializedName("blocked")
        var blocked: Boolean = false

        @SerializedName("enabled")
        var enabled: Boolean = false

        @SerializedName("is_default")
        var is_default: Boolean = false

        @SerializedName("id")
        var id: String = ""

        @SerializedName("card_name")
        var card_name: String = ""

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
    }
}
