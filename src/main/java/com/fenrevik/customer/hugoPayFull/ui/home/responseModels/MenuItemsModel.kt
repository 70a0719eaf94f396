package com.fenrevik.customer.hugoPayFull.ui.home.responseModels

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson skips the constructor, so an absent service_id or category arrives null, not empty.
 * Serializable, as the menu keeps its items in its arguments (a null is kept as it is).
 */
data class MenuItemsModel(
    @SerializedName("text")
    val itemText: String,
    @SerializedName("image")
    val itemImage: String,
    @SerializedName("type")
    val itemType: String,
    @SerializedName("service_id")
    val serviceId: String = "",
    @SerializedName("category")
    val serviceCategory: String = "",
    val enable: Boolean
) : Serializable
