/*
 * Phone details parsed by Gson: flag image, area code, and an integer phone length.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.responseModels

import com.google.gson.annotations.SerializedName

data class UserData(
    @SerializedName("flag_img") val flagImage: String,
    @SerializedName("area_code") val areaCode: String,
    @SerializedName("phone_length") val phoneLength: Int
)
