/*
 * Holds ccType, cvvLength and ccLength read through Gson key names; both lengths default to 0, and
 * ccType is the only var.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class CCFormModel(
    override val id: String = "",
    @SerializedName("cc_type")
    var ccType: String = "",
    @SerializedName("cvv_length")
    val cvvLength: Int = 0,
    @SerializedName("cc_length")
    val ccLength: Int = 0
) :Model
