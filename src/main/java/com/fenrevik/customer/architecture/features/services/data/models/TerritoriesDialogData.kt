/*
 * Groups available territories with a service string and a navigation integer; the defaults are
 * empty and zero.
 */
package com.fenrevik.customer.architecture.features.services.data.models

import com.fenrevik.customer.architecture.data.models.AvailableTerritoryModel

data class TerritoriesDialogData(
    val territoryList: List<AvailableTerritoryModel> = ArrayList(),
    val service: String = "",
    val navigation: Int = 0,
){
}
