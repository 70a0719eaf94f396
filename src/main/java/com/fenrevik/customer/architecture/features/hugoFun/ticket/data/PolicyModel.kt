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
) : Model {
    companion object {
        /** The ticket screen names the row's text `text`. */
        operator fun invoke(text: String): PolicyModel = PolicyModel(title = text)
    }
}
