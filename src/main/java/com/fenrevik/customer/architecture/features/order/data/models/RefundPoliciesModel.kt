/*
 * Refund policy title, message and link, read by Gson with link_label filling label; id defaults
 * to REFUND_POLICIES.
 */
package com.fenrevik.customer.architecture.features.order.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class RefundPoliciesModel(
    override val id: String = "REFUND_POLICIES",
    val title: String = "",
    val message: String = "",
    @SerializedName("link_label")
    val label: String = "",
    val link: String = ""
) : Model
