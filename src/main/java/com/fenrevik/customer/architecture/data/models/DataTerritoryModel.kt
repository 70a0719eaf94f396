/*
 * Describes a territory as a Model, with a name, a timezone string and a zone-mode flag.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class DataTerritoryModel(
    override val id: String = "",
    val name: String = "",
    @SerializedName("is_zone_mode") val isZoneMode: Boolean = false,
    val timezone: String = ""
) : Model
