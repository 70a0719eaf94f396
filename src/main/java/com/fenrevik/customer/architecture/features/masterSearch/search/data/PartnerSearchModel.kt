/*
 * Immutable data for one partner search result row, exposing its id through Model so list
 * controllers can key and bind it.
 */
package com.fenrevik.customer.architecture.features.masterSearch.search.data

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class PartnerSearchModel(
        override val id: String,
        val image: String,
        val name: String,
        val type: String,
        val category: String,
        val description: String,
        val service: String,
        val search: String,
) : Model
