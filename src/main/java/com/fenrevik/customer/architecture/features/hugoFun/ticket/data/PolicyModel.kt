package com.fenrevik.customer.architecture.features.hugoFun.ticket.data

import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * Un modelo de datos que representa las políticas de un servicio
 */
data class PolicyModel(
    override val id: String = "",
    val title: String = "",
    val type: String = "",
    val idExp: String = ""
) : Model
