/*
 * Gson maps the JSON keys es and en to nullable localized titles.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

data class Title(
    @SerializedName("es") val es: String? = null,
    @SerializedName("en") val en: String? = null
)
