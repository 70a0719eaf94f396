/*
 * Holds one territory's settings as Gson decodes them from JSON. Its snake_case keys such as
 * dec_point and is_zone_mode map onto camelCase properties.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. JSON keys
 * that are absent therefore leave an empty string or false. id overrides the member required by
 * Model.
 */
data class SetTerritoryModel (
    @SerializedName("_id")   override val id: String  = "",
    val country: String  = "",
    val currency: String  = "",
    @SerializedName("dec_point")  val decPoint: String  = "",
    @SerializedName("is_zone_mode")  val isZoneMode: Boolean  = false,
    val name: String  = "",
    val symbol: String  = "",
    @SerializedName("thousands_sep")  val thousandsSep: String  = "",
    val timezone: String  = "",
    @SerializedName("pending_steps") val pendingSteps: String  = ""
): Model
