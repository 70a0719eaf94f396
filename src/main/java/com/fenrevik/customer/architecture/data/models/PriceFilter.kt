/*
 * Holds a price filter option; name and amount are nullable but default to empty and 0.0.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class PriceFilter(
    val name: String? = "",
    val amount: Double? = 0.0,
    override val id: String = "",
) : Model
