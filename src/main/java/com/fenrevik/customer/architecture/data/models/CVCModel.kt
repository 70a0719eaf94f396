/*
 * Holds two flags, read from the keys cvc_required and cvc_native_input, that both default to
 * true.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

data class CVCModel(
    @SerializedName("cvc_required")
    val isRequired: Boolean = true,
    @SerializedName("cvc_native_input")
    val useNativeInput: Boolean = true
)
