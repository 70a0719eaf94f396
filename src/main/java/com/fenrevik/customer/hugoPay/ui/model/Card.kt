/*
 * Holds one payment card's display fields, read by Gson from snake_case JSON keys, and can be
 * passed between Android components as a Parcelable.
 */
package com.fenrevik.customer.hugoPay.ui.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so a missing value becomes an empty string or false, except
 * isDefault, which becomes true.
 */
@Parcelize
data class Card(
    @SerializedName("id")
    var id: String = "",

    @SerializedName("card_name")
    var cardName: String = "",

    @SerializedName("card_color")
    var cardColor: String = "",

    @SerializedName("cc_start")
    var ccStart: String = "",

    @SerializedName("cc_end")
    var ccEnd: String = "",

    @SerializedName("cc_brand")
    var ccBrand: String = "",

    @SerializedName("blocked")
    var blocked: Boolean = false,

    @SerializedName("enabled")
    var enabled: Boolean = false,

    @SerializedName("is_default")
    var isDefault: Boolean = true
):Parcelable
