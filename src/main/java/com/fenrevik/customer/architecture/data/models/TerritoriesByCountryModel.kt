/*
 * Holds a response with a success flag, a message, a numeric code and territory items.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * The data list defaults to empty, so a missing list reads as zero territories.
 */
data class TerritoriesByCountryModel (
        override val id: String = "",
        val success: Boolean = false,
        val message: String = "",
        val code: Int = 0,
        val data: List<TerritoryItemModel> = arrayListOf()
): Model
