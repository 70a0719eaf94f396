/*
 * Gson model of a response with code, success flag, message and a data list of CardPoints, each
 * carrying a numeric amount and its string form, a redemption flag, and id, label, description and
 * type.
 */
package com.fenrevik.customer.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class CheckPoints {

    @SerializedName("code")
    var code: Int = 0

    @SerializedName("success")
    var success: Boolean = false

    @SerializedName("message")
    var message: String = ""

    /**
     * Empty rather than null when constructed.
     */
    @SerializedName("data")
    var data: ArrayList<CardPoints> = ArrayList()

    class CardPoints {

        @SerializedName("amount")
        var amount: Double = 0.0

        @SerializedName("apply_redemption")
        var apply_redemption: Boolean = false

        @SerializedName("id")
        var id: String = ""

        @SerializedName("label")
        var label: String = ""

        @SerializedName("amount_string")
        var amount_string: String = ""

        @SerializedName("description")
        var description: String = ""

        @SerializedName("type")
        var type: String = ""
    }
}
