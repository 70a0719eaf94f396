/*
 * Holds a short subscription summary for the presentation layer. Gson fills id from _id, and slug,
 * name and icon from keys of the same name.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class SubscriptionModel(
    @SerializedName("_id")
    override val id: String = "",
    @SerializedName("short_description")
    val description: String = "",
    val slug: String = "",
    val name: String = "",
    val icon: String = "",

    ) : Model
