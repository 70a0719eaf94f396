/*
 * Groups Items under a category string; Gson reads the items and category keys.
 */
package com.fenrevik.customer.home.activity.scheduled.models

import com.google.gson.annotations.SerializedName

data class Options(
    @SerializedName("items")
    var items: List<Items> = listOf(),
    @SerializedName("category")
    val category: String = ""
)
