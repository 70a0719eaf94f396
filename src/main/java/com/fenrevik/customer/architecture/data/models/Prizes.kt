/*
 * Gson-mapped prize entry: a coupon string and its count, both nullable with defaults.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

data class Prizes(
    @SerializedName("coupon") val coupon: String? = "",
    @SerializedName("count") val count: Int? = 0
)
