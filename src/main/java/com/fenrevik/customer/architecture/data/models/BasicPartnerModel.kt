/*
 * A partner record read from JSON by Gson, with its logo, name and keys kept as plain strings.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * The logo maps from the JSON key partner_log, and id, which has no annotation, is matched by its
 * field name.
 */
data class BasicPartnerModel(
    override val id: String = "",
    @SerializedName("partner_log")
    val partnerLogo: String = "",
    @SerializedName("partner_name")
    val partnerName: String = "",
    @SerializedName("partner_keys")
    val partnerKeys: String = ""
) : Model
