/*
 * Gson maps JSON "desc" to description; value keeps its field name.
 */
package com.fenrevik.customer.home.activity.scheduled.models

import com.google.gson.annotations.SerializedName

data class CalculatedItem(
    @SerializedName("desc")
    var description: String = "",
    var value: Double = 0.0
)
