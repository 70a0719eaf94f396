/*
 * Holds one delivery section: its delivery types, a partner-closed flag and a title. Gson's
 * SerializedName maps the snake_case JSON keys, and every field has a default.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class SectionDeliveryModel(
    override val id: String = "",
    @SerializedName("delivery_types")
    val deliveryTypes: List<TypeDeliveryModel> = listOf(),
    @SerializedName("is_partner_closed")
    val isPartnerClosed: Boolean = false,
    val title: String = ""
) : Model
