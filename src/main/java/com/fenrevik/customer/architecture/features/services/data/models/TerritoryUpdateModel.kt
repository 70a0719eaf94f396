/*
 * Mutable pairing of a service id with available territories, a territory string and a name, all
 * defaulting to empty.
 */
package com.fenrevik.customer.architecture.features.services.data.models

import com.fenrevik.customer.architecture.data.models.AvailableTerritoryModel

data class TerritoryUpdateModel(
    var idService: String = "",
    var territories: List<AvailableTerritoryModel> = emptyList(),
    var territory: String = "",
    var name: String = "",
)
