/*
 * Holds one menu section whose JSON keys text, image and type map onto prefixed field names; items
 * may be null.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.responseModels

import com.google.gson.annotations.SerializedName

data class MenuData(
    @SerializedName("text")
    val dataText: String,
    @SerializedName("image")
    val dataImage: String,
    @SerializedName("type")
    val dataType: String,
    val items: List<MenuItemsModel>?
)
