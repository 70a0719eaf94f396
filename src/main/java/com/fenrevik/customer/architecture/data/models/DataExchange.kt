/*
 * Exchange setting for one country code, with the rate held as a string rather than a number.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

/**
 * Does not implement Model, so it carries no id.
 */
data class DataExchange(

    @SerializedName("country_code")
    var country_code: String = "",

    @SerializedName("enabled")
    var enabled: Boolean = false,

    @SerializedName("exchange_rate")
    var exchange_rate: String = ""

)
