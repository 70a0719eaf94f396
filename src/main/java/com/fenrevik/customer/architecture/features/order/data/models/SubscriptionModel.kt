/*
 * A subscription's name, icon and slug, read by Gson, with the JSON key short_description filling
 * description.
 */
package com.fenrevik.customer.architecture.features.order.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class SubscriptionModel(
    override val id: String = "",
    val name: String = "",
    @SerializedName("short_description")
    val description: String = "",
    val icon: String = "",
    val slug: String = ""
) : Model
