/*
 * Defines the closed set of events the ticket list sends on a tap: open an experience by id, show
 * a date for a calendar string, show the full date list, open the gallery at an index given as a
 * String under a title, or open maps for a location.
 */
package com.fenrevik.customer.architecture.features.hugoFun.ticket.epoxy

import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.GalleryModel
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.LocationModel
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent

sealed class TicketEpoxyEvent : EpoxyOnClickEvent {
    data class ShowTicket(val idExp: String) : TicketEpoxyEvent()
    data class ShowDate(val calendar: String) : TicketEpoxyEvent()
    object ShowTicketDate : TicketEpoxyEvent()
    data class ShowGallery(val gallery : MutableList<GalleryModel>, val id : String, val title : String) : TicketEpoxyEvent()
    data class openMaps(val location : LocationModel) : TicketEpoxyEvent()
}
