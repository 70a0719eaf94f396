/*
 * Card list payload; Gson reads the JSON key show_button into showButton, and cards starts as an
 * empty list.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

data class CheckCardListData (
    @SerializedName("show_button")
    var showButton: Boolean = false,
    var cards: ArrayList<CardItem> = ArrayList()
)
