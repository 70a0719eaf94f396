/*
 * Carries one flag read from the JSON key pin_sent, which is false unless it is set.
 */
package com.fenrevik.customer.hugoPayFull.ui.account.network.response

import com.google.gson.annotations.SerializedName

data class GetCodeValidationResponseData(
    @SerializedName("pin_sent")
    val pinSent: Boolean = false
)
