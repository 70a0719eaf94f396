/*
 * Describes a geographic entry by code, name, flag and territory, meeting the Model contract
 * through id.
 */
package com.fenrevik.customer.architecture.features.services.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * Gson fills flag from the JSON key flag_img, and territoryData defaults to a new
 * TerritorySelectedModel.
 */
data class GeographicModel(
    override val id: String = "",
    val code: String = "",
    @SerializedName("flag_img")
    val flag: String = "",
    val name: String = "",
    val territory: String = "",
    val territoryData: TerritorySelectedModel = TerritorySelectedModel()
) : Model
