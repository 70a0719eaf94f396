/*
 * Describes a recently used service as a Model that Gson can fill from JSON.
 */
package com.fenrevik.customer.architecture.features.services.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.data.models.AvailableTerritoryModel
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * SerializedName maps the JSON keys objectId, label and image_url onto id, name and icon, while
 * category, vertical and territories match by their own names.
 */
data class RecentServiceModel constructor(
    @SerializedName("objectId") override val id: String = "",
    @SerializedName("label") val name: String = "",
    @SerializedName("image_url") val icon: String = "",
    val category: String  = "",
    val vertical: String = "",
    val territories : List<AvailableTerritoryModel> = ArrayList()
) : Model
