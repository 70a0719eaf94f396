/*
 * Holds a font, size and color; Gson maps the JSON keys font_size and font_color, and size
 * defaults to 12.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

data class LabelModel(
    val font: String = "",
    @SerializedName("font_size") val fontSize: Int = 12,
    @SerializedName("font_color") val fontColor: String = ""
)
