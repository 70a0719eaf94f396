/*
 * Pairs a title with an optional background Int and the id that Model requires; every field
 * defaults to empty or null.
 */
package com.fenrevik.customer.architecture.features.services.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class SimpleTitleModel(
    override val id: String = "",
    val title: String = "",
    val background: Int? = null
) : Model
