/*
 * Holds a titled service entry with type and description text and a nullable visibility flag that
 * defaults to true.
 */
package com.fenrevik.customer.architecture.features.services.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class TitleServiceModel(
    override val id: String = "",
    val type: String = "",
    val description: String = "",
    val isVisibleOption: Boolean? = true
) : Model
