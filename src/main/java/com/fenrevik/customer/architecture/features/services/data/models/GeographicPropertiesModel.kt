/*
 * Bundles Int title and description values, a GeographicType, a territory list and a
 * GeographicModel callback into one immutable Model.
 */
package com.fenrevik.customer.architecture.features.services.data.models

import com.fenrevik.customer.architecture.data.models.AvailableTerritoryModel
import com.fenrevik.customer.architecture.features.services.data.enums.GeographicType
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * The defaults give type COUNTRY, no territories, no back-stack pop and a listener that ignores
 * its argument.
 */
data class GeographicPropertiesModel constructor(
    override val id: String = "",
    val title: Int = 0,
    val description: Int = 0,
    val type: GeographicType = GeographicType.COUNTRY,
    val territories : List<AvailableTerritoryModel> = emptyList(),
    val isPopBackStackNavigate : Boolean = false,
    val onClickListener: (GeographicModel) -> Unit = { _ -> }
) : Model
