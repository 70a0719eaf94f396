/*
 * Groups an id, a mutable ServiceModel list, two hugoPay flags and two integers; the defaults give
 * an empty list, false flags and 5 for both integers.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class KeyServiceModel(
    override val id: String = "",
    val services: MutableList<ServiceModel> = mutableListOf(),
    val hugoPayClient: Boolean = false,
    val hugoPayTerritory: Boolean = false,
    val searchLimit: Int = 5,
    val distanceSearch: Int = 5
) :
    Model
