/*
 * Holds a territory record parsed by Gson and exposed through Model, taking its id from the "_id"
 * key.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * Currency and number-format fields are nullable yet default to empty strings, so callers must
 * handle both null and empty.
 */
data class TerritoryModel(

    @SerializedName("_id")
    override val id: String = "",
    val country: String = "",
    val currency: String? = "",
    @SerializedName("dec_point")
    val decPoint: String? = "",
    @SerializedName("is_zone_mode")
    val isZoneMode: Boolean = false,
    val name: String = "",
    val symbol: String? = "",
    @SerializedName("thousands_sep")
    val thousandsSep: String? = "",
    val timezone: String = ""

) : Model
