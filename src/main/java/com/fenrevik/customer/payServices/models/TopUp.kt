package com.fenrevik.customer.payServices.models

import com.google.gson.annotations.SerializedName

/**
 * One top-up amount of the list that TopUpList brings; holder and isSelected are set by the app.
 */
class TopUp {
    @SerializedName("label")
    var label: String = ""
    @SerializedName("symbol")
    var symbol: String = ""
    @SerializedName("amount")
    var amount: Double = 0.0
    @SerializedName("reference")
    var reference: String? = ""
    @SerializedName("is_value_provider")
    var isValueProvider: Boolean = false
    var isSelected: Boolean = false
    var holder: Int = 0
}
