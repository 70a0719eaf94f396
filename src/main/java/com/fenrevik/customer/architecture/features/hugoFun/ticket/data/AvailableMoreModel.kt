package com.fenrevik.customer.architecture.features.hugoFun.ticket.data

import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * Both flags are nullable, so null is a distinct state from their default of true.
 */
data class AvailableMoreModel(
    override val id: String = "",
    val title: String = "",
    val available: Boolean? = true,
    val visible: Boolean? = true
) : Model
