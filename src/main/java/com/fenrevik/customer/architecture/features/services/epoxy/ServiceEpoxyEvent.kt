/*
 * Defines the closed set of click events that service list items can raise, each case carrying the
 * ids, links or territories needed to act on that click.
 */
package com.fenrevik.customer.architecture.features.services.epoxy

import com.fenrevik.customer.architecture.data.models.AvailableTerritoryModel
import com.fenrevik.customer.architecture.features.services.data.models.GeographicModel
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent

/**
 * Being sealed, a when over these events can be exhaustive without an else branch, so adding a
 * case makes every such when handle it.
 */
sealed class ServiceEpoxyEvent : EpoxyOnClickEvent {
    data class SelectGeographic(val geographicModel: GeographicModel) : ServiceEpoxyEvent()
    data class ShowAllServices(val vertical: String) : ServiceEpoxyEvent()
    data class SelectService(
        val id: String,
        val category: String,
        val vertical: String,
        val territories: List<AvailableTerritoryModel>,
    ) : ServiceEpoxyEvent()

    /**
     * Unlike SelectService, this case carries no vertical.
     */
    data class SelectFun(
        val id: String,
        val category: String,
        val territories: List<AvailableTerritoryModel>,
    ) : ServiceEpoxyEvent()

    data class OpenAppOrUrl(
        val id: String,
        val category: String,
        val vertical: String,
        val url: String
    ) : ServiceEpoxyEvent()

    data class OpenNewActivity(
        val id: String,
        val category: String,
        val layout: String,
    ) : ServiceEpoxyEvent()

    /**
     * Same fields as OpenAppOrUrl, so only the type tells the two apart.
     */
    data class OpenExternalLink(
        val id: String,
        val category: String,
        val vertical: String,
        val url: String,
    ) : ServiceEpoxyEvent()
}
