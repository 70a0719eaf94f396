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
) : Model {
    companion object {
        /** The ticket screen's names: the button's `text`, `enabled` (tickets left), `showAll` (more than one date). */
        operator fun invoke(text: String = "", enabled: Boolean? = true, showAll: Boolean? = true): AvailableMoreModel =
            AvailableMoreModel(title = text, available = enabled, visible = showAll)
    }
}
