/*
 * Groups a user's address, country and territory models with a result type under one Model id.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * Gson maps the JSON key type_result onto typeResult, and because every field has a default, the
 * class can be built with no arguments.
 */
data class UserGeoGraphicModel(
    override val id: String = "",
    val address: AddressModel = AddressModel(),
    val country: CountryModel = CountryModel(),
    val territory: TerritoryModel = TerritoryModel(),
    @SerializedName("type_result") val typeResult: String = "",
): Model
