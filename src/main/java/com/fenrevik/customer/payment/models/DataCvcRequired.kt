/*
 * Two flags: whether a CVC must be entered, and whether to collect it with native input.
 */
package com.fenrevik.customer.payment.models

import com.google.gson.annotations.SerializedName

data class DataCvcRequired(
    @SerializedName("cvc_required")
    val isRequired: Boolean = false,
    @SerializedName("cvc_native_input")
    val useNativeInput: Boolean = false
)
