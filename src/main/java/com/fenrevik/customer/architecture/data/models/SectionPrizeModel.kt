/*
 * Pairs a label with one prize; defaults are empty strings and a fresh PrizeModel.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class SectionPrizeModel(
    override val id: String = "",
    val label: String = "",
    val value: PrizeModel = PrizeModel()
) : Model
