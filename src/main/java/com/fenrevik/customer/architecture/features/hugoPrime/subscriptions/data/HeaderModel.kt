/*
 * Holds a header's title, description and visibility as a Model item; the companion builds one
 * from a title alone, leaving id and description empty and visible true.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.data

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class HeaderModel(
    override val id: String = "",
    val title: String = "",
    val description: String = "",
    val visible: Boolean = true
) : Model {
    companion object {
        /** The subscriptions screen names the title `txtTitle`. */
        operator fun invoke(txtTitle: String): HeaderModel = HeaderModel(title = txtTitle)
    }
}
