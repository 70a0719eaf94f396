/*
 * Holds a nullable list of price filters plus a Model id, both empty by default.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class FilterSetting(val priceFilter: List<PriceFilter>? = emptyList(),
                         override val id: String = ""): Model
