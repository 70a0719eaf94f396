/*
 * Holds a country's id, code and name as a Model, each defaulting to empty.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class CountryModel(
    override val id: String = "",
    val code: String = "",
    val name: String = "",
): Model
