/*
 * Response envelope whose data object says whether a CVC is needed; every field has a default, so
 * the constructor needs no arguments.
 */
package com.fenrevik.customer.payment.models

import com.google.gson.annotations.SerializedName

data class CvcDataResponseModel(
    val code: Int = 0,
    @SerializedName("data")
    val dataCvcRequired: DataCvcRequired = DataCvcRequired(),
    val message: String = "",
    val success: Boolean = false
)
