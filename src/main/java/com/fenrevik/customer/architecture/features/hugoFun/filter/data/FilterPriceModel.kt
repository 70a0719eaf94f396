/*
 * Describes one price filter option; every field has a default, and only selected can change.
 */
package com.fenrevik.customer.architecture.features.hugoFun.filter.data

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class FilterPriceModel(
    override val id: String = "", val amount: String = "", val type: Int = 0, val value: Int = 0,
    var selected: Boolean = false,
) : Model
