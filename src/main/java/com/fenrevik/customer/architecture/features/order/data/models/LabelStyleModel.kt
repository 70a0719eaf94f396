/*
 * Holds the font styling of a label as read by Gson from JSON.
 */
package com.fenrevik.customer.architecture.features.order.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LabelStyleModel(
    val font: String = "",
    @SerializedName("font_size")
    val fontSize: Int = 12,
    @SerializedName("font_color")
    val fontColor: String = "",
)
