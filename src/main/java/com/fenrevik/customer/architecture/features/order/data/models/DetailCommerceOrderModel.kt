/*
 * Holds the partner name, logo and category keys that Gson reads from the partner_* JSON fields.
 */
package com.fenrevik.customer.architecture.features.order.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class DetailCommerceOrderModel(
    override val id: String = "DETAIL_PARTNER",
    @SerializedName("partner_name")
    val name: String = "",
    @SerializedName("partner_log")
    val logo: String = "",
    @SerializedName("partner_keys")
    val categories: String = ""
): Model
