/*
 * Points entry where Gson maps the JSON keys amount_string and apply_redemption onto amountString
 * and applyRedemption, while the other keys match property names.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

data class CardPoints(
    var id:String = "",
    var label:String = "",
    @SerializedName("amount_string")
    var amountString:String = "",
    var description:String = "",
    var type:String = "",
    var amount:Double = 0.0,
    @SerializedName("apply_redemption")
    var applyRedemption:Boolean = false
)
