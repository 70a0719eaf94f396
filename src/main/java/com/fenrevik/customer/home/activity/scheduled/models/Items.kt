/*
 * One option entry that Gson fills from keys like option_id; absent keys keep the empty or zero
 * defaults.
 */
package com.fenrevik.customer.home.activity.scheduled.models

import com.google.gson.annotations.SerializedName

data class Items(
    @SerializedName("option_id")
    var optionId: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("price")
    var price: Double = 0.0,
    @SerializedName("image")
    var image: String = ""
)
